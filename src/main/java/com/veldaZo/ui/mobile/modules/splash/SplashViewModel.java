/*
 * After a fixed three-second delay, sends the user to the login screen when no saved token exists,
 * or to the QR scanner otherwise, each started on a cleared activity stack.
 */
package com.veldaZo.ui.mobile.modules.splash;

import android.content.Intent;
import android.text.TextUtils;

import com.veldaZo.ui.core.BaseViewModel;
import com.veldaZo.ui.mobile.modules.login.LoginActivity;
import com.veldaZo.ui.mobile.modules.scanner.ScanQrActivity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SplashViewModel extends BaseViewModel {

    public void init() {
        // Read once at init, not when the timer fires; a null token and an empty token both count
        // as logged out.
        String strToken = sharedPref.getString("token");
        mCompositeDisposable.add(
                Observable.timer(3, TimeUnit.SECONDS)
                        .subscribe(aLong -> {
                            if (TextUtils.isEmpty(strToken)) {
                                startWithCleanStack(context -> new Intent(context,LoginActivity.class));
                            }
                            else{
                                startWithCleanStack(context -> new Intent(context,ScanQrActivity.class));
                            }
                        }));
    }
}
