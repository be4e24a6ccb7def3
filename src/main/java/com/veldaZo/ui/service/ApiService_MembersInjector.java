/*
 * Fills an ApiService's sharedPref and pjApi fields from two providers, either both at once
 * through injectMembers or one at a time through the static helpers. A value is requested from
 * each provider on every call, so whether instances are shared depends on the providers passed in.
 */
package com.veldaZo.ui.service;

import com.veldaZo.network.Api;
import com.veldaZo.utils.preference.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiService_MembersInjector implements MembersInjector<ApiService> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Api> pjApiProvider;

  public ApiService_MembersInjector(Provider<SharedPref> sharedPrefProvider, Provider<Api> pjApiProvider) {  
    this.sharedPrefProvider = sharedPrefProvider;
    this.pjApiProvider = pjApiProvider;
  }

  public static MembersInjector<ApiService> create(Provider<SharedPref> sharedPrefProvider, Provider<Api> pjApiProvider) {  
      return new ApiService_MembersInjector(sharedPrefProvider, pjApiProvider);
  }

  @Override
  public void injectMembers(ApiService instance) {  
    // A null target fails with a NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPref = sharedPrefProvider.get();
    instance.pjApi = pjApiProvider.get();
  }

  public static void injectSharedPref(ApiService instance, Provider<SharedPref> sharedPrefProvider) {  
    instance.sharedPref = sharedPrefProvider.get();
  }

  public static void injectPjApi(ApiService instance, Provider<Api> pjApiProvider) {  
    instance.pjApi = pjApiProvider.get();
  }
}
