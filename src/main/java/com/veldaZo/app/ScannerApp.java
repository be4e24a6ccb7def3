/*
 * Application class that, in onCreate, initializes Fresco image loading, the RxJava global error
 * handler, the default Calligraphy font and the Dagger component, in that order; MultiDex is
 * installed before that. The app instance and the component are kept in static fields, so both are
 * null until onCreate has run.
 */
package com.veldaZo.app;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.veldaZo.R;
import com.veldaZo.di.AppModule;
import com.veldaZo.di.DaggerDepInjectComponent;
import com.veldaZo.di.DepInjectComponent;
import com.veldaZo.di.NetworkModule;
import com.facebook.drawee.backends.pipeline.Fresco;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class ScannerApp extends MultiDexApplication {
    public static ScannerApp AppContext;
    public static DepInjectComponent diComponent;
    protected String userAgent;

    public static DepInjectComponent getComponent() {
        return diComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext = this;
        Fresco.initialize(this);
        initRxErrorHandlers();
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.SF_PRO_DISPLAY_REG))
                .setFontAttrId(R.attr.fontPath)
                .build());
        diComponent = DaggerDepInjectComponent.builder()
                .appModule(new AppModule())
                .networkModule(new NetworkModule())
                .build();
    }
    /**
     * No statement runs after the two type checks, so every error reaching RxJava's global handler
     * is dropped without being logged or rethrown.
     */
    private void initRxErrorHandlers() {
        RxJavaPlugins.setErrorHandler(e -> {
            // Undeliverable errors are swallowed
            if(e instanceof OnErrorNotImplementedException) return;
            if(e instanceof ProtocolViolationException) return;
        });
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here because attachBaseContext precedes onCreate, so classes from
        // secondary dex files can be loaded by the time onCreate starts.
        MultiDex.install(this);
    }
}
