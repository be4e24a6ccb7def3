/*
 * Shows the outcome of one scan. onCreate reads the scanned value from the "id" intent extra and
 * hands it to a new ScanQRCodeViewModel, which starts the server lookup. onBindContentView binds
 * that view model, sets the toolbar and logout titles and hides the home-as-up indicator.
 */
package com.veldaZo.ui.mobile.modules.scanner;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.veldaZo.R;
import com.veldaZo.databinding.ActivityBarcodeOutputBinding;
import com.veldaZo.ui.core.DataBindingActivity;

public class ScanQrCodeOutput extends DataBindingActivity<ActivityBarcodeOutputBinding> {

    private ActivityBarcodeOutputBinding binding;
    private ScanQRCodeViewModel scanQRCodeViewModel = null;

    public ScanQrCodeOutput() {
        super(R.layout.activity_barcode_output);
    }


    @Override
    protected void onBindContentView(ActivityBarcodeOutputBinding binding) {
        this.binding = binding;
        binding.setViewmodel(scanQRCodeViewModel);
        scanQRCodeViewModel.init(this);
        binding.incToolbar.setViewmodel(scanQRCodeViewModel);
        configureToolBar(binding.incToolbar.toolbar);
        scanQRCodeViewModel.toolBarTitle.set(this.getText(R.string.scanner).toString());
        scanQRCodeViewModel.logoutTitle.set(this.getText(R.string.logout).toString());
        hideHomeAsUpIndicator();

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // getStringExtra returns null if the starting intent carries no "id", and that null is
        // passed on unchanged.
        String result = getIntent().getStringExtra("id");
        // The lookup begins here, before super.onCreate, so the request is already in flight while
        // the layout is bound.
        scanQRCodeViewModel = new ScanQRCodeViewModel(result);
        super.onCreate(savedInstanceState);
    }
    @Override
    public void setBaseViewModel() {
        mBaseViewModel = scanQRCodeViewModel;
    }
}
