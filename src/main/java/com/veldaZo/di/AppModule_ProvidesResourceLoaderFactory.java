/*
 * Wraps AppModule.providesResourceLoader as a Provider: get calls the module method on every call
 * and turns a null result into a NullPointerException, so single-instance caching comes only from
 * the DoubleCheck wrapper the component adds.
 */
package com.veldaZo.di;

import com.veldaZo.utils.ResourceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResourceLoaderFactory implements Factory<ResourceLoader> {
  private final AppModule module;

  public AppModule_ProvidesResourceLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResourceLoader get() {
    return Preconditions.checkNotNull(
        module.providesResourceLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceLoader> create(AppModule module) {
    return new AppModule_ProvidesResourceLoaderFactory(module);
  }

  /** Proxies {@link AppModule#providesResourceLoader()}. */
  public static ResourceLoader proxyProvidesResourceLoader(AppModule instance) {
    // Calls the module directly, without the null check that get does.
    return instance.providesResourceLoader();
  }
}
