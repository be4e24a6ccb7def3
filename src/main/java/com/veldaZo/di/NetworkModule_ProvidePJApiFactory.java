/*
 * Supplies the Api interface from NetworkModule.providePJApi, handing it the Retrofit instance
 * that retrofitProvider gives on each get. The Retrofit instance therefore comes from whichever
 * provider was passed to create or to the constructor. A null Api is rejected with a
 * NullPointerException. The static proxy takes a Retrofit directly and skips that check.
 */
package com.veldaZo.di;

import com.veldaZo.network.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePJApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePJApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return Preconditions.checkNotNull(
        module.providePJApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePJApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#providePJApi(Retrofit)}. */
  public static Api proxyProvidePJApi(NetworkModule instance, Retrofit retrofit) {
    return instance.providePJApi(retrofit);
  }
}
