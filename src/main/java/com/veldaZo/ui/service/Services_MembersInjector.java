/*
 * Sets a Services instance's apiService field to a lazy wrapper around the ApiService provider.
 */
package com.veldaZo.ui.service;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class Services_MembersInjector implements MembersInjector<Services> {
  private final Provider<ApiService> apiServiceProvider;

  public Services_MembersInjector(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<Services> create(Provider<ApiService> apiServiceProvider) {  
      return new Services_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(Services instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy waits to call the provider until the first get(), then returns the same
    // cached ApiService, thread-safely. Each inject call builds a fresh wrapper, so separate
    // Services objects do not share a cache.
    instance.apiService = DoubleCheck.lazy(apiServiceProvider);
  }

  public static void injectApiService(Services instance, Provider<ApiService> apiServiceProvider) {  
    instance.apiService = DoubleCheck.lazy(apiServiceProvider);
  }
}
