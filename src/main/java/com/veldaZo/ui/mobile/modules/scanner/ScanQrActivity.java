package com.veldaZo.ui.mobile.modules.scanner;

import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.veldaZo.ui.core.BaseActivity;

/**
 * Scans a QR code with the scanner library's capture screen and opens ScanQrCodeOutput with the
 * code's text in the "id" extra. A scan given up closes this screen.
 */
public class ScanQrActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            new IntentIntegrator(this).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE).initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (result.getContents() != null) {
            startActivity(new Intent(this, ScanQrCodeOutput.class).putExtra("id", result.getContents()));
        }
        finish();
    }
}
