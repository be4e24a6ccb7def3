/*
 * Requests a password reset for a mobile number. submit checks the bound field, and sendData calls
 * the API. The reply either shows a thank-you dialog that leads back to login, or shows the
 * server's message as an error. init must supply the hosting activity before a success reply
 * arrives, because the dialog is shown on mContext.
 */
package com.veldaZo.ui.mobile.modules.forgotPassword;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.veldaZo.R;
import com.veldaZo.entities.Response;
import com.veldaZo.ui.core.BaseActivity;
import com.veldaZo.ui.core.BaseViewModel;
import com.veldaZo.ui.mobile.modules.login.LoginActivity;
import com.veldaZo.utils.AppUtils;
import com.veldaZo.utils.dialog.JAlertDialog;

import io.reactivex.observers.DisposableObserver;

public class ForgotPwdViewModel extends BaseViewModel {

    public final ObservableField<String> forgotmobile = new ObservableField<>();
    /**
     * The hosting activity set by init. Here it is used only as the owner of the success dialog.
     */
    BaseActivity mContext;

    public void init (BaseActivity mContext) {
        this.mContext = mContext;
    }

    public void submit() {
        if (validateMobile()) {
            sendData();
        }else{
            showError(getString(R.string.error_sign_in_validation));
        }
    }

    /**
     * Only checks that the mobile field is not null or empty; any other text is sent unchanged.
     */
    private boolean validateMobile() {
        return !TextUtils.isEmpty(forgotmobile.get());
    }

    private void sendData() {
        showProgressDialog();
        // The subscription is added to mCompositeDisposable, so it is held with the view model's
        // other subscriptions instead of being left untracked.
        mCompositeDisposable.add(apiService.forgotPwd(forgotmobile.get())
                .subscribeWith(new DisposableObserver<Response>() {
                    @Override
                    public void onNext(Response response) {
                       hideProgressDialog();

                        // Success is recognised only when the whole message matches this text
                        // exactly, with case counted. Any other text, including a success message
                        // worded differently, falls through to showError.
                        if(response.getMessage().contentEquals("Password has been sent successfully. Please login to continue")){

                            JAlertDialog.showThankYouDialogue(mContext, "Thank you!", getString(R.string.thankuMsg), "Ok", isCancel -> {
                                if (!isCancel) {
                                    // Only closing the dialog without cancelling leads on, opening
                                    // the login screen through startWithCleanStack.
                                    startWithCleanStack(context -> new Intent(context, LoginActivity.class));
                                }
                            });

                        }else{

                            showError(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        showError(AppUtils.gethttpException(e, 4));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
