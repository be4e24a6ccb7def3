/*
 * Supplies the Jackson ObjectMapper from NetworkModule.provideObjectMapper. get asks the module on
 * each call and keeps no copy of its own, and a null mapper raises a NullPointerException with the
 * message shown. create wraps a module, and the static proxy calls it without the null check.
 */
package com.veldaZo.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final NetworkModule module;

  public NetworkModule_ProvideObjectMapperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return Preconditions.checkNotNull(
        module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(NetworkModule module) {
    return new NetworkModule_ProvideObjectMapperFactory(module);
  }

  /** Proxies {@link NetworkModule#provideObjectMapper()}. */
  public static ObjectMapper proxyProvideObjectMapper(NetworkModule instance) {
    return instance.provideObjectMapper();
  }
}
