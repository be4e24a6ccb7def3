/*
 * Hosts the login screen. onCreate locks portrait below API 26 and builds a LoginViewModel.
 * onBindContentView only attaches it to the layout, with no toolbar setup and no init call, unlike
 * the other screens.
 */
package com.veldaZo.ui.mobile.modules.login;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.veldaZo.R;
import com.veldaZo.databinding.LoginActivityBinding;
import com.veldaZo.ui.core.DataBindingActivity;

public class LoginActivity extends DataBindingActivity<LoginActivityBinding> {

    private LoginViewModel loginViewModel = null;
    public LoginActivity() {
        super(R.layout.login_activity);
    }

    @Override
    protected void onBindContentView(LoginActivityBinding binding) {

        binding.setViewmodel(loginViewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Created before super.onCreate because onBindContentView and setBaseViewModel read this
        // field.
        loginViewModel = new LoginViewModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setBaseViewModel() {
        mBaseViewModel = loginViewModel;
    }
}
