/*
 * Declares the component over AppModule and NetworkModule, whose @Singleton bindings exist once
 * per component instance, and the types it can fill.
 */
package com.veldaZo.di;

import com.veldaZo.app.ScannerApp;
import com.veldaZo.ui.core.BaseActivity;
import com.veldaZo.ui.core.BaseViewModel;
import com.veldaZo.ui.service.ApiService;
import com.veldaZo.utils.ResourceLoader;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Component responsible for providing dependencies throughout the application's lifecycle.
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface DepInjectComponent {

    void injects(ScannerApp app);
    // Overloads are chosen by static type, so a subclass's own fields stay unset.
    void injects(BaseViewModel model);
    void injects(BaseActivity activity);
    void injects(ApiService apiService);
    void injects(ResourceLoader resourceLoader);
}
