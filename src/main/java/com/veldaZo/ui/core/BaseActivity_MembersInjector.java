/*
 * Sets BaseActivity's protected sharedPref field from its provider, asking the provider again on
 * each injection. injectMembers throws a NullPointerException with its own message for a null
 * activity. The static injectSharedPref has no such check and fails on the field write instead.
 * Both rely on this class sitting in the same package as the protected field.
 */
package com.veldaZo.ui.core;

import com.veldaZo.utils.preference.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPref> sharedPrefProvider;

  public BaseActivity_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SharedPref> sharedPrefProvider) {
    return new BaseActivity_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPref = sharedPrefProvider.get();
  }

  public static void injectSharedPref(BaseActivity instance, Provider<SharedPref> sharedPrefProvider) {
    instance.sharedPref = sharedPrefProvider.get();
  }
}
