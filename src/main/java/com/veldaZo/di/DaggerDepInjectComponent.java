/*
 * Builds and holds the object graph: the Builder supplies the two modules, initialize wires one
 * Provider per binding, and each injects overload hands its target to a members injector that
 * pulls from those providers. Providers wrapped in DoubleCheck compute once and then return the
 * same object, which gives the @Singleton bindings one instance per component; the interceptor and
 * OkHttpClient providers are not wrapped and build anew on each get. All providers are fields of
 * this instance, so two separately built components share no singletons.
 */
package com.veldaZo.di;

import com.veldaZo.app.ScannerApp;
import com.veldaZo.network.Api;
import com.veldaZo.ui.core.BaseActivity;
import com.veldaZo.ui.core.BaseActivity_MembersInjector;
import com.veldaZo.ui.core.BaseViewModel;
import com.veldaZo.ui.core.BaseViewModel_MembersInjector;
import com.veldaZo.ui.service.ApiService;
import com.veldaZo.ui.service.ApiService_MembersInjector;
import com.veldaZo.ui.service.Services;
import com.veldaZo.ui.service.Services_Factory;
import com.veldaZo.ui.service.Services_MembersInjector;
import com.veldaZo.utils.ResourceLoader;
import com.veldaZo.utils.ResourceLoader_MembersInjector;
import com.veldaZo.utils.preference.SharedPref;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerDepInjectComponent implements DepInjectComponent {
  private Provider<SharedPref> providesSharedPrefProvider;

  private Provider<ResourceLoader> providesResourceLoaderProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private MembersInjector<ApiService> apiServiceMembersInjector;

  private MembersInjector<Services> servicesMembersInjector;

  private Provider<Services> servicesProvider;

  private MembersInjector<BaseViewModel> baseViewModelMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<ScannerApp> provideAppProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<Interceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Api> providePJApiProvider;

  private MembersInjector<ResourceLoader> resourceLoaderMembersInjector;

  private DaggerDepInjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static DepInjectComponent create() {
    // Same as builder().build() with no modules set, so both modules are made with their
    // no-argument constructors.
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providesSharedPrefProvider =
        DoubleCheck.provider(AppModule_ProvidesSharedPrefFactory.create(builder.appModule));
    this.providesResourceLoaderProvider =
        DoubleCheck.provider(AppModule_ProvidesResourceLoaderFactory.create(builder.appModule));
    this.provideApiServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(builder.networkModule));
    this.servicesMembersInjector = Services_MembersInjector.create(provideApiServiceProvider);
    // Services is a singleton whose members come from the single ApiService instance.
    this.servicesProvider =
        DoubleCheck.provider(Services_Factory.create(servicesMembersInjector));
    this.baseViewModelMembersInjector =
        BaseViewModel_MembersInjector.create(
            providesSharedPrefProvider,
            providesResourceLoaderProvider,
            provideApiServiceProvider,
            servicesProvider);
    // BaseActivity receives only the SharedPref.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(providesSharedPrefProvider);
    this.provideAppProvider =
        DoubleCheck.provider(NetworkModule_ProvideAppFactory.create(builder.networkModule));
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpCacheFactory.create(builder.networkModule, provideAppProvider));
    // Not cached: every get builds a new Interceptor, but it is only pulled when an OkHttpClient
    // is built.
    this.provideInterceptorProvider =
        NetworkModule_ProvideInterceptorFactory.create(
            builder.networkModule, provideAppProvider, providesSharedPrefProvider);
    // Also uncached, yet its one consumer is the Retrofit singleton below, so in practice one
    // client is built, when Retrofit is first requested.
    this.provideHttpClientProvider =
        NetworkModule_ProvideHttpClientFactory.create(
            builder.networkModule, provideOkHttpCacheProvider, provideInterceptorProvider);
    this.provideObjectMapperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideObjectMapperFactory.create(builder.networkModule));
    // SharedPref supplies Retrofit's base URL, read once when this singleton is first built.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                provideHttpClientProvider,
                provideObjectMapperProvider,
                providesSharedPrefProvider));
    // Api depends on Retrofit, so the first use of Api builds the whole network chain: app, cache,
    // interceptor, client, mapper and Retrofit.
    this.providePJApiProvider =
        DoubleCheck.provider(NetworkModule_ProvidePJApiFactory.create(builder.networkModule, provideRetrofitProvider));
    // Created last because it needs the Api provider; an ApiService passed to injects(ApiService)
    // gets SharedPref and Api from here.
    this.apiServiceMembersInjector = ApiService_MembersInjector.create(providesSharedPrefProvider, providePJApiProvider);
    this.resourceLoaderMembersInjector = ResourceLoader_MembersInjector.create(providesSharedPrefProvider);
  }

  @Override
  public void injects(ScannerApp app) {
    // The no-op injector leaves the app untouched.
    MembersInjectors.<ScannerApp>noOp().injectMembers(app);
  }

  @Override
  public void injects(BaseViewModel viewModel) {
    // Members are injected for the BaseViewModel type; fields a subclass declares are not set by
    // this call.
    baseViewModelMembersInjector.injectMembers(viewModel);
  }

  @Override
  public void injects(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void injects(ApiService apiService) {
    apiServiceMembersInjector.injectMembers(apiService);
  }

  @Override
  public void injects(ResourceLoader resourceLoader) {
    resourceLoaderMembersInjector.injectMembers(resourceLoader);
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {}

    public DepInjectComponent build() {
      // Modules not supplied are created here, so no factory ever receives a null module.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerDepInjectComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Passing null throws NullPointerException instead of falling back to the default in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
