/*
 * Supplies the OkHttp Cache from NetworkModule.provideOkHttpCache, passing in the ScannerApp taken
 * from applicationProvider. Each get resolves the app first and only then asks the module, so a
 * provider that fails or returns null there stops the cache from being built. A null cache raises
 * a NullPointerException. The static proxy takes the app directly and skips both the provider and
 * the check.
 */
package com.veldaZo.di;

import com.veldaZo.app.ScannerApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<ScannerApp> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(
      NetworkModule module, Provider<ScannerApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      NetworkModule module, Provider<ScannerApp> applicationProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /** Proxies {@link NetworkModule#provideOkHttpCache(ScannerApp)}. */
  public static Cache proxyProvideOkHttpCache(NetworkModule instance, ScannerApp application) {
    return instance.provideOkHttpCache(application);
  }
}
