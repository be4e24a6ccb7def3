/*
 * Static helpers that build and show alert dialogs and report the user's choice to an optional
 * IAlertDlgListener. The MaterialDialog path runs through the central show method: the convenience
 * overloads and the DialogModel overload fill in arguments and delegate to it, and the type flag
 * decides whether a cancel button is added. The thank-you and confirm helpers instead inflate
 * custom layouts into a plain Dialog that cannot be cancelled, so the layout's buttons are the
 * only way to close it. Every path reports false for the confirm button and true for the cancel
 * button, and ignores a null listener.
 */
package com.veldaZo.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.veldaZo.R;
import com.veldaZo.model.DialogModel;

import java.util.Objects;

@SuppressWarnings("ALL")
public class JAlertDialog {

    /**
     * Type flag that makes show add a negative button; any other value, including POSITIVE, leaves
     * only the positive button.
     */
    public static int POSITIVE_NEG = 1;
    public static int POSITIVE = 0;

    public static MaterialDialog showOkDialog(Context context, String title, String message, final IAlertDlgListener dlgListener) {
        // Passing an empty button text makes show fall back to "OK", and the POSITIVE type means
        // no cancel button is added.
        return show(context, title, message, "", "", POSITIVE, dlgListener);
    }

    public static MaterialDialog showOkCancelDialog(Context context, String title, String message,String okBtnTxt,String cancelBtnTxt, final IAlertDlgListener dlgListener) {
        return show(context, title, message, okBtnTxt, cancelBtnTxt, POSITIVE_NEG, dlgListener);
    }

    public static MaterialDialog show(Context context,
                                      String title, String message, String okBtn, String cancelBtn,
                                      int type, final IAlertDlgListener dlgListener) {

        // Null or empty button text falls back to "OK", so callers such as showOkDialog can pass
        // "" and still get a labelled button.
        if(TextUtils.isEmpty(okBtn)) okBtn = "OK";
        final MaterialDialog.Builder dialog = new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .titleColorRes(R.color.default_background)
                .content(message)
                .contentColorRes(R.color.default_background)
                .positiveText(okBtn)
                .positiveColorRes(R.color.default_background)
                .onPositive((materialDialog, which) -> {
                    if (dlgListener != null) {
                        dlgListener.onAlertFinished(false);
                    }

                });
        // The title is set only when it is non-empty; otherwise the dialog shows the message
        // alone.
        if (!TextUtils.isEmpty(title)) dialog.title(title);

        // Only an exact match with POSITIVE_NEG adds the cancel button, for example type 1; type 0
        // or any other number gives a single-button dialog.
        if (type == POSITIVE_NEG) {
            dialog
                    .negativeText(cancelBtn)
                    .negativeColorRes(R.color.default_background)
                    .onNegative((materialDialog, which) -> {
                        if (dlgListener != null) {
                            dlgListener.onAlertFinished(true);
                        }
                    });
        }

        return dialog.show();

    }

    public static MaterialDialog showOkDialog(Context context, String title, String message) {
        return showOkDialog(context, title, message, null);
    }

    public static MaterialDialog showOkDialog(Context context, String message) {
        // An empty title reaches show, which then skips setting a title.
        return showOkDialog(context, "", message, null);
    }

    public static MaterialDialog showOkDialog(Context context, String message, final IAlertDlgListener dlgListener) {
        return showOkDialog(context, "", message, dlgListener);
    }

    /**
     * Unpacks the model field by field into the general show method, so the model's type uses the
     * same POSITIVE and POSITIVE_NEG values.
     */
    public static void show(Activity activity, DialogModel dialogModel) {
        show(activity, dialogModel.getTitle(), dialogModel.getMessage(),
                dialogModel.getOkBtn(), dialogModel.getCancelBtn(),
                dialogModel.getType(), dialogModel.getDlgListener());
    }

    public static void showThankYouDialogue(Context context, String title, String content, String button, final IAlertDlgListener dlgListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog cannot be cancelled, back presses and outside touches do not close
        // it, and the button is the only way to dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.thankyou_dialogue);
        dialog.setOnShowListener(dialogInterface -> Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.WHITE)));

        TextView titleTxt =  dialog.findViewById(R.id.text_dialog);
        // An empty title hides its view, so the text set on the next line has nothing to display.
        if (TextUtils.isEmpty(title)) titleTxt.setVisibility(View.GONE);
        titleTxt.setText(title);
        TextView message = dialog.findViewById(R.id.text_msg_dialog);
        message.setText(content);
        Button yesBtn =  dialog.findViewById(R.id.btn_dialog);
        yesBtn.setText(button);
        yesBtn.setOnClickListener(view -> {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing and can open another dialog.
            dialog.dismiss();
            if (dlgListener != null) dlgListener.onAlertFinished(false);
        });
        dialog.show();

    }

    public static void showConfirmDialog(Context context, String title, String message,String okBtnTxt,String cancelBtnTxt,IAlertDlgListener dlgListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.quincus_dialog);
        dialog.setOnShowListener(dialogInterface -> dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE)));

        TextView titleTxt = dialog.findViewById(R.id.text_dialog);
        if (TextUtils.isEmpty(title)) titleTxt.setVisibility(View.GONE);
        titleTxt.setText(title);
        TextView message_txt = dialog.findViewById(R.id.text_msg_dialog);
        message_txt.setText(message);
        Button okBtn = dialog.findViewById(R.id.btn_dialog);
        okBtn.setText(okBtnTxt);

        CardView cardCancel = dialog.findViewById(R.id.btn_cancel_dialogMain);
        Button button = dialog.findViewById(R.id.btn_cancel_dialog);

        // The cancel button's card is hidden when no cancel text is given, which turns the dialog
        // into a single-button notice whose only result is false.
        if (TextUtils.isEmpty(cancelBtnTxt))
            cardCancel.setVisibility(View.GONE);
        else
            cardCancel.setVisibility(View.VISIBLE);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (dlgListener != null) dlgListener.onAlertFinished(true);
            }
        });

        button.setText(cancelBtnTxt);
        okBtn.setOnClickListener(view -> {
            dialog.dismiss();
            if (dlgListener != null) dlgListener.onAlertFinished(false);

        });
        dialog.show();

    }

}
