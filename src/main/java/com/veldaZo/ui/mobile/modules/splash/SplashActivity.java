/*
 * Splash screen that binds a SplashViewModel, asks for the camera permission and, only when it is
 * granted, starts the view model's timed navigation. On denial it shows the denied permissions in
 * a toast and closes. The view model is created in onCreate, and setBaseViewModel and
 * onBindContentView hand that one instance to the base class and to the layout binding.
 */
package com.veldaZo.ui.mobile.modules.splash;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.veldaZo.R;
import com.veldaZo.databinding.SplashScreenBinding;
import com.veldaZo.ui.core.DataBindingActivity;
import com.tedpark.tedpermission.rx2.TedRx2Permission;

public class SplashActivity extends DataBindingActivity<SplashScreenBinding> {

    private SplashViewModel splashViewModel = null;

    public SplashActivity() {
        super(R.layout.splash_screen);
    }

    @Override
    protected void onBindContentView(SplashScreenBinding binding) {
        binding.setViewmodel(splashViewModel);
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        TedRx2Permission.with(this) .setPermissions(Manifest.permission.CAMERA).request().subscribe(tedPermissionResult -> {
                    if (tedPermissionResult.isGranted()) {
                        splashViewModel.init();
                    }
                    else{
                        Toast.makeText(this,"Permission Denied\n" + tedPermissionResult.getDeniedPermissions().toString(),Toast.LENGTH_SHORT).show();
                        finish();
                    }
        }, throwable -> {
           throwable.getStackTrace();
        }, () -> {

        });
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Orientation is left unspecified on API level 26 only; every other version locks
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Must come before super.onCreate: setBaseViewModel and onBindContentView both read this
        // field, so if the base class calls either of them during its onCreate they would
        // otherwise get null.
        splashViewModel = new SplashViewModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setBaseViewModel() {
        mBaseViewModel =splashViewModel;
    }
}
