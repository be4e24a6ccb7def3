/*
 * Signs a user in with a mobile number and a password. submit checks both bound fields, and logIn
 * calls the API. A success message leads to storing the returned token and email and opening the
 * QR scanner. forgot and signUp open the forgot-password and registration screens.
 */
package com.veldaZo.ui.mobile.modules.login;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.veldaZo.R;
import com.veldaZo.entities.Response;
import com.veldaZo.ui.core.BaseViewModel;
import com.veldaZo.ui.mobile.modules.forgotPassword.ForgotPwd;
import com.veldaZo.ui.mobile.modules.registration.Registration;
import com.veldaZo.ui.mobile.modules.scanner.ScanQrActivity;
import com.veldaZo.utils.AppUtils;

import io.reactivex.observers.DisposableObserver;

public class LoginViewModel extends BaseViewModel {

    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();

    public void submit() {
        // A missing mobile is reported before a missing password. For example, mobile "abc" with
        // an empty password skips the first two branches and shows the password error.
        if (validateMobile() && validatePassword()) {
            logIn();
        } else if (!validateMobile()) {
            showError(getString(R.string.error_sign_in_validation));
        } else if (!validatePassword()) {
            showError(getString(R.string.error_sign_in_password));
        } else {
            showError(getString(R.string.empty));
        }
    }

    private boolean validateMobile() {
        return !TextUtils.isEmpty(mobile.get());
    }

    private boolean validatePassword() {
        return !TextUtils.isEmpty(password.get());
    }

    public void forgot() {
        start(context -> new Intent(context, ForgotPwd.class));
    }

    public void signUp(){
        start(context -> new Intent(context, Registration.class));
    }

    private void logIn() {
        showProgressDialog();
        mCompositeDisposable.add(apiService.login(mobile.get(), password.get())
                .subscribeWith(new DisposableObserver<Response>() {
                    @Override
                    public void onNext(Response response) {
                        hideProgressDialog();
                        // This success check ignores case, so "login successfully" also passes,
                        // unlike the exact matches in the other view models.
                        if(response.getMessage().equalsIgnoreCase("Login Successfully"))
                        {
                            // The token and email are saved under the keys "token" and "email"
                            // before navigating, so they are stored by the time the scanner screen
                            // starts.
                            sharedPref.save("token",response.getAuth_token());
                            sharedPref.save("email",response.getEmail());
                            startWithCleanStack(context -> new Intent(context, ScanQrActivity.class));
                        }
                        else
                        {
                            showError(response.getMessage());
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        // Network or HTTP failures hide the progress dialog and show the text that
                        // AppUtils.gethttpException builds from the throwable.
                        showError(AppUtils.gethttpException(e, 1));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }



}
