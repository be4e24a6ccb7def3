/*
 * Fills the four injected fields of BaseViewModel from four providers. injectMembers rejects a
 * null view model first with a NullPointerException, then asks each provider once per call, in the
 * order sharedPref, resourceLoader, apiService, services. Each of the four static inject methods
 * sets a single field and skips the null check. Every field comes from a fresh provider call, so
 * two view models share an instance only if the provider itself returns the same one, and
 * injecting twice can swap a field to a new instance.
 */
package com.veldaZo.ui.core;

import com.veldaZo.ui.service.ApiService;
import com.veldaZo.ui.service.Services;
import com.veldaZo.utils.ResourceLoader;
import com.veldaZo.utils.preference.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Services> servicesProvider;

  public BaseViewModel_MembersInjector(
      Provider<SharedPref> sharedPrefProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Services> servicesProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<SharedPref> sharedPrefProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Services> servicesProvider) {
    return new BaseViewModel_MembersInjector(
        sharedPrefProvider, resourceLoaderProvider, apiServiceProvider, servicesProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws here, the fields already written stay set and the ones after it stay as
    // they were, usually null.
    instance.sharedPref = sharedPrefProvider.get();
    instance.resourceLoader = resourceLoaderProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.services = servicesProvider.get();
  }

  public static void injectSharedPref(BaseViewModel instance, Provider<SharedPref> sharedPrefProvider) {
    instance.sharedPref = sharedPrefProvider.get();
  }

  public static void injectResourceLoader(
      BaseViewModel instance, Provider<ResourceLoader> resourceLoaderProvider) {
    instance.resourceLoader = resourceLoaderProvider.get();
  }

  public static void injectApiService(BaseViewModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectServices(BaseViewModel instance, Provider<Services> servicesProvider) {
    instance.services = servicesProvider.get();
  }
}
