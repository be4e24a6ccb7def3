package com.veldaZo.ui.core;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.StringRes;

import com.veldaZo.app.ScannerApp;
import com.veldaZo.ui.mobile.modules.login.LoginActivity;
import com.veldaZo.ui.service.ApiService;
import com.veldaZo.ui.service.Services;
import com.veldaZo.utils.ResourceLoader;
import com.veldaZo.utils.dialog.JAlertDialog;
import com.veldaZo.utils.dialog.JProgressDialog;
import com.veldaZo.utils.preference.SharedPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Base of every view model: its services are injected when it is built, and it shows dialogs and
 * opens screens on the activity that DataBindingActivity attaches.
 */
public class BaseViewModel {

    @Inject
    protected SharedPref sharedPref;

    @Inject
    protected ResourceLoader resourceLoader;

    @Inject
    protected ApiService apiService;

    @Inject
    protected Services services;

    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /** Bound by inc_toolbar. */
    public final ObservableField<String> toolBarTitle = new ObservableField<>();
    public final ObservableField<String> logoutTitle = new ObservableField<>();

    private BaseActivity mActivity;
    // Asked for before an activity was attached; shown once one is.
    private boolean mProgressPending;

    public BaseViewModel() {
        ScannerApp.getComponent().injects(this);
    }

    void setActivity(BaseActivity activity) {
        mActivity = activity;
        if (mProgressPending) {
            showProgressDialog();
        }
    }

    public String getString(@StringRes int resId) {
        return resourceLoader.getText(resId);
    }

    public void showError(String message) {
        JAlertDialog.showOkDialog(mActivity, message);
    }

    public void showProgressDialog() {
        mProgressPending = mActivity == null;
        if (!mProgressPending) {
            JProgressDialog.showProgressDialog(mActivity, "Please wait...");
        }
    }

    public void hideProgressDialog() {
        mProgressPending = false;
        JProgressDialog.hideProgressDialog();
    }

    /**
     * Opens the screen that the builder gives. Safe from any thread: it runs on the main thread.
     */
    public void start(IntentBuilder builder) {
        AndroidSchedulers.mainThread().scheduleDirect(
                () -> mActivity.startActivity(builder.build(mActivity)));
    }

    /**
     * Like start, with the back stack cleared, so the new screen is the only one.
     */
    public void startWithCleanStack(IntentBuilder builder) {
        start(context -> builder.build(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Called by the toolbar's logout title: the saved session goes and Login is the only screen.
     * The backend address is a setting, not the session, so it stays.
     */
    public void logOut() {
        String baseUrl = sharedPref.getString("base_url");
        sharedPref.clear();
        sharedPref.save("base_url", baseUrl);
        startWithCleanStack(context -> new Intent(context, LoginActivity.class));
    }

    public interface IntentBuilder {
        Intent build(Context context);
    }
}
