/*
 * Keeps at most one progress spinner on screen by holding it in a shared static field. Showing a
 * new spinner first closes any tracked one, and hideProgressDialog closes it and forgets it.
 */
package com.veldaZo.utils.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.veldaZo.R;

@SuppressWarnings("ALL")
public class JProgressDialog {
    private static MaterialDialog dialog;

    public static MaterialDialog showProgressDialog(Context context, String message) {
        // Closes any spinner still showing so that the new one replaces it rather than stacking on
        // top.
        hideProgressDialog();
        dialog = new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .widgetColorRes(R.color.themeColor)
                .titleColorRes(R.color.grey_5)
                .contentColorRes(R.color.grey_5)
                .content(message)
                .cancelable(false)
                .progress(true, 0).show();
        return dialog;
    }

    public static void hideProgressDialog() {
        // The reference is cleared even if the dialog has already gone, so it keeps no screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialog = null;
    }
}
