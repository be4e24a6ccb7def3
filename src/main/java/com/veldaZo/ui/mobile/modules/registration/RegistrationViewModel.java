/*
 * Registers a user from a name, mobile number and email. submit requires all three to be
 * non-empty, and register sends them to the API. The reply either shows a thank-you dialog that
 * leads to login, or shows the server's message as an error. init must have supplied the hosting
 * activity before that dialog is shown.
 */
package com.veldaZo.ui.mobile.modules.registration;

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

public class RegistrationViewModel extends BaseViewModel {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    BaseActivity mContext;

    public void init (BaseActivity mContext) {
        this.mContext = mContext;
    }

    public void submit() {
        // All three fields are checked together, but the error shown follows a different order:
        // mobile first, then name, then email. For example, with mobile filled and both name and
        // email empty, the name error appears and the email error does not.
        if (validateEmail() && validateName() && validateMobile()) {
            register();
        } else if(!validateMobile()){
            showError(getString(R.string.error_sign_in_validation));
        } else if(!validateName()){
            showError(getString(R.string.error_sign_in_name));
        } else if(!validateEmail()){
            showError(getString(R.string.error_sign_in_email));
        }
    }


    private boolean validateEmail() {
        return !TextUtils.isEmpty(email.get());
    }

    private boolean validateName(){
        return !TextUtils.isEmpty(name.get());
    }

    private boolean validateMobile(){
        return !TextUtils.isEmpty(mobile.get());
    }

    private void register() {
        showProgressDialog();
        mCompositeDisposable.add(apiService.registration(name.get(),mobile.get(),email.get())
                .subscribeWith(new DisposableObserver<Response>() {
                    @Override
                    public void onNext(Response response) {
                        hideProgressDialog();
                        // Success is an exact, case-sensitive match on the same message text that
                        // the forgot-password flow checks. Any other reply goes to showError.
                        if(response.getMessage().contentEquals("Password has been sent successfully. Please login to continue")){
                            JAlertDialog.showThankYouDialogue(mContext, "Thank you!", getString(R.string.regMsg), "Ok", isCancel -> {
                                if (!isCancel) {
                                 // Closing the dialog without cancelling opens login through
                                 // start, not through startWithCleanStack, which the
                                 // forgot-password flow uses.
                                 start(context -> new Intent(context, LoginActivity.class));
                                }
                            });

                        }else{
                            showError(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        showError(AppUtils.gethttpException(e, 2));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

}
