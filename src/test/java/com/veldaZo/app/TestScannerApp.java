package com.veldaZo.app;

import com.facebook.soloader.SoLoader;

/**
 * The app as the host runs it: a JVM has no native library folder for SoLoader, which Fresco
 * starts, so SoLoader runs in its test mode. Everything else is ScannerApp's own start.
 */
public class TestScannerApp extends ScannerApp {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
