/*
 * Adapts NetworkModule.provideRetrofit to a Provider: it stores the module with providers for the
 * client, the ObjectMapper and SharedPref, and get resolves all three and builds a new Retrofit on
 * each call. One Retrofit exists per component only because the component wraps this factory in
 * DoubleCheck. A null from the module becomes a NullPointerException in get, but not in the static
 * proxy.
 */
package com.veldaZo.di;

import com.veldaZo.utils.preference.SharedPref;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> jacksonMapperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> jacksonMapperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonMapperProvider = jacksonMapperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public Retrofit get() {
    // okHttpClientProvider is uncached in the component, so this call builds a new OkHttpClient,
    // with its own interceptor chain, each time get runs.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            okHttpClientProvider.get(), jacksonMapperProvider.get(), sharedPrefProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> jacksonMapperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, jacksonMapperProvider, sharedPrefProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideRetrofit(OkHttpClient, ObjectMapper, SharedPref)}.
   */
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance,
      OkHttpClient okHttpClient,
      ObjectMapper jacksonMapper,
      SharedPref sharedPref) {
    // Takes ready objects instead of providers, so the caller picks which client, mapper and
    // SharedPref are used.
    return instance.provideRetrofit(okHttpClient, jacksonMapper, sharedPref);
  }
}
