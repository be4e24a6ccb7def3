/*
 * Supplies the ApiService from NetworkModule. get calls provideApiService on the held module each
 * time, so any caching is up to the module, and a null result fails with a NullPointerException
 * carrying the message shown. create wraps a module in a new factory, while the static proxy calls
 * the module directly without the null check.
 */
package com.veldaZo.di;

import com.veldaZo.ui.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(NetworkModule module) {
    return new NetworkModule_ProvideApiServiceFactory(module);
  }

  /** Proxies {@link NetworkModule#provideApiService()}. */
  public static ApiService proxyProvideApiService(NetworkModule instance) {
    return instance.provideApiService();
  }
}
