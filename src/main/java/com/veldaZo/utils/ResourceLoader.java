package com.veldaZo.utils;

import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;

import com.veldaZo.app.ScannerApp;
import com.veldaZo.utils.preference.SharedPref;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class ResourceLoader {

    @Inject
   SharedPref sharedPref;

    /**
     * sharedPref is set once this call returns. ScannerApp's component must already exist.
     */
    public ResourceLoader() {
        ScannerApp.getComponent().injects(this);
    }

    /**
     * private field which holds the decimal format for the number value
     */
    private NumberFormat mDecimalFormat;

    /**
     * private field which holds the locale information for the application
     */
    private Locale mLocale;

    /**
     * Returns String value from string resource id
     *
     * @param resId Integer
     * @return String from resource
     */
    public String getText(@StringRes int resId) {
        // Strings come from the application context, so ScannerApp.AppContext must be set before
        // any of these getters are used.
        return  ScannerApp.AppContext.getResources().getString(resId);
    }

    /**
     * Returns String value from string resource id
     *
     * @param resId Integer
     * @return String from resource
     */
    public String getText(@StringRes int resId, Object... formatArgs) {
        // formatArgs follow String.format rules, so a placeholder without a matching argument
        // throws.
        return  ScannerApp.AppContext.getResources().getString(resId, formatArgs);
    }

    public Typeface getFont(int font) {
        // The font argument is a font resource id. A missing resource throws rather than returning
        // a default.
        return ResourcesCompat.getFont(ScannerApp.AppContext, font);
    }

    public float getDimension(@DimenRes int dimen) {
        return ScannerApp.AppContext.getResources().getDimension(dimen);
    }

    public int getColor(@ColorRes int color) {
        // ContextCompat resolves theme-dependent colors against the application context's theme,
        // not an activity's.
        return ContextCompat.getColor(ScannerApp.AppContext, color);
    }
}
