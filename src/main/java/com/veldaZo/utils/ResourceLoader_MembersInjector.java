/*
 * Fills a ResourceLoader's sharedPref field from the given provider, through injectMembers or the
 * static injectSharedPref, asking the provider for a value on every call.
 */
package com.veldaZo.utils;

import com.veldaZo.utils.preference.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceLoader_MembersInjector implements MembersInjector<ResourceLoader> {
  private final Provider<SharedPref> sharedPrefProvider;

  public ResourceLoader_MembersInjector(Provider<SharedPref> sharedPrefProvider) {  
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ResourceLoader> create(Provider<SharedPref> sharedPrefProvider) {  
      return new ResourceLoader_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(ResourceLoader instance) {  
    // Only injectMembers checks for a null target and throws NullPointerException; the static
    // helper has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPref = sharedPrefProvider.get();
  }

  public static void injectSharedPref(ResourceLoader instance, Provider<SharedPref> sharedPrefProvider) {  
    instance.sharedPref = sharedPrefProvider.get();
  }
}
