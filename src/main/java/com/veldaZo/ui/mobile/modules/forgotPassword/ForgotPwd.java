/*
 * Hosts the forgot-password screen: onCreate builds a ForgotPwdViewModel, and onBindContentView
 * attaches it to the layout and the included toolbar, passes this activity to init and sets the
 * toolbar title.
 */
package com.veldaZo.ui.mobile.modules.forgotPassword;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.veldaZo.R;
import com.veldaZo.databinding.ForgotPasswordActivityBinding;
import com.veldaZo.ui.core.DataBindingActivity;

public class ForgotPwd extends DataBindingActivity<ForgotPasswordActivityBinding> {

    private ForgotPwdViewModel forgotPwdViewModel = null;

    public ForgotPwd() {
        super(R.layout.forgot_password_activity);
    }

    @Override
    protected void onBindContentView(ForgotPasswordActivityBinding binding) {
        binding.setViewmodel(forgotPwdViewModel);
        forgotPwdViewModel.init(this);
        binding.incToolbar.setViewmodel(forgotPwdViewModel);
        configureToolBar(binding.incToolbar.toolbar);
        forgotPwdViewModel.toolBarTitle.set(this.getText(R.string.frgt).toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Below Android 8.0 (API 26) the screen is locked to portrait. From 8.0 on, the
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Assigned before super.onCreate because onBindContentView and setBaseViewModel both read
        // this field. It must be non-null if the base class calls them there.
        forgotPwdViewModel = new ForgotPwdViewModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setBaseViewModel() {
        mBaseViewModel = forgotPwdViewModel;
    }
}
