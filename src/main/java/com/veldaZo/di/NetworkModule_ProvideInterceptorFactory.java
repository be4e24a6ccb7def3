/*
 * Adapts NetworkModule.provideInterceptor to a Provider: it keeps the module and the providers of
 * its two arguments, and get resolves both and calls the module each time, returning a fresh
 * Interceptor per call. A null result from the module throws NullPointerException in get; the
 * static proxy skips that check.
 */
package com.veldaZo.di;

import com.veldaZo.app.ScannerApp;
import com.veldaZo.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<ScannerApp> appProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NetworkModule_ProvideInterceptorFactory(
      NetworkModule module,
      Provider<ScannerApp> appProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public Interceptor get() {
    // The SharedPref provider the component passes in is the cached one, so every interceptor
    // built here shares one SharedPref.
    return Preconditions.checkNotNull(
        module.provideInterceptor(appProvider.get(), sharedPrefProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      NetworkModule module,
      Provider<ScannerApp> appProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideInterceptorFactory(module, appProvider, sharedPrefProvider);
  }

  /** Proxies {@link NetworkModule#provideInterceptor(ScannerApp, SharedPref)}. */
  public static Interceptor proxyProvideInterceptor(
      NetworkModule instance, ScannerApp app, SharedPref sharedPref) {
    return instance.provideInterceptor(app, sharedPref);
  }
}
