/*
 * Hosts the registration screen. onCreate locks portrait below API 26 and builds a
 * RegistrationViewModel. onBindContentView then binds it to the layout and toolbar, passes this
 * activity to init and sets the toolbar title from a string resource.
 */
package com.veldaZo.ui.mobile.modules.registration;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.veldaZo.R;
import com.veldaZo.databinding.RegistrationLayoutBinding;
import com.veldaZo.ui.core.DataBindingActivity;

public class Registration extends DataBindingActivity<RegistrationLayoutBinding> {

    public RegistrationViewModel registrationViewModel = null;

    public Registration() {
        super(R.layout.registration_layout);
    }

    @Override
    protected void onBindContentView(RegistrationLayoutBinding binding) {
        binding.setViewmodel(registrationViewModel);
        registrationViewModel.init(this);
        binding.incToolbar.setViewmodel(registrationViewModel);
        configureToolBar(binding.incToolbar.toolbar);
        registrationViewModel.toolBarTitle.set(this.getText(R.string.registration).toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Built before super.onCreate so that onBindContentView, which calls init and sets the
        // title on it, does not meet a null field.
        registrationViewModel = new RegistrationViewModel();
          super.onCreate(savedInstanceState);
    }

    @Override
    protected void setBaseViewModel() {
        mBaseViewModel = registrationViewModel;
    }


}
