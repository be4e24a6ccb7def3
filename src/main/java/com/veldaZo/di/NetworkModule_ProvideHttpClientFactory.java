/*
 * Builds the OkHttpClient by calling NetworkModule.provideHttpClient with a Cache and an
 * Interceptor taken from their providers. The factory holds the providers rather than their
 * values, so each get asks both of them afresh; whether the client gets the same cache or
 * interceptor each time depends on how those providers are scoped. A null client is refused with a
 * NullPointerException. The static proxy takes ready-made values and skips both the providers and
 * the null check.
 */
package com.veldaZo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideHttpClient(cacheProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, cacheProvider, interceptorProvider);
  }

  /** Proxies {@link NetworkModule#provideHttpClient(Cache, Interceptor)}. */
  public static OkHttpClient proxyProvideHttpClient(
      NetworkModule instance, Cache cache, Interceptor interceptor) {
    return instance.provideHttpClient(cache, interceptor);
  }
}
