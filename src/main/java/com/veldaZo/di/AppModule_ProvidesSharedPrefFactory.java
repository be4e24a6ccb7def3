/*
 * Provider for the SharedPref from AppModule: get calls providesSharedPref anew each time, which
 * reads ScannerApp.AppContext, so it must run after that is set, and a null result throws
 * NullPointerException with the message below.
 */
package com.veldaZo.di;

import com.veldaZo.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedPrefFactory implements Factory<SharedPref> {
  private final AppModule module;

  public AppModule_ProvidesSharedPrefFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPref get() {
    return Preconditions.checkNotNull(
        module.providesSharedPref(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPref> create(AppModule module) {
    return new AppModule_ProvidesSharedPrefFactory(module);
  }

  /** Proxies {@link AppModule#providesSharedPref()}. */
  public static SharedPref proxyProvidesSharedPref(AppModule instance) {
    // Unlike get, returns whatever the module gives, null included.
    return instance.providesSharedPref();
  }
}
