/*
 * Supplies the ScannerApp from NetworkModule.provideApp. get asks the module again on every call
 * and rejects a null result with a NullPointerException that carries the message shown. create
 * only wraps the module, and the static proxy calls provideApp without that check.
 */
package com.veldaZo.di;

import com.veldaZo.app.ScannerApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAppFactory implements Factory<ScannerApp> {
  private final NetworkModule module;

  public NetworkModule_ProvideAppFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ScannerApp get() {
    return Preconditions.checkNotNull(
        module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScannerApp> create(NetworkModule module) {
    return new NetworkModule_ProvideAppFactory(module);
  }

  /** Proxies {@link NetworkModule#provideApp()}. */
  public static ScannerApp proxyProvideApp(NetworkModule instance) {
    return instance.provideApp();
  }
}
