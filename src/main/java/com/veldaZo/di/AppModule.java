/*
 * Supplies app-wide objects to the DI graph from the static ScannerApp.AppContext, which must be
 * assigned before use; providesSharedPref throws NullPointerException while it is still null.
 */
package com.veldaZo.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldaZo.app.ScannerApp;
import com.veldaZo.utils.ResourceLoader;
import com.veldaZo.utils.preference.SharedPref;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    @Provides
    @Singleton
    SharedPref providesSharedPref() {
        // MODE_PRIVATE keeps the "app-preference" file to this app.
        SharedPreferences preferences = ScannerApp.AppContext.getSharedPreferences("app-preference", Context.MODE_PRIVATE);
        return new SharedPref(preferences);
    }

    @Provides
    Context providesAppContext() {
        return ScannerApp.AppContext;
    }

    @Provides
    @Singleton
    ResourceLoader providesResourceLoader() {
        return new ResourceLoader();
    }
}
