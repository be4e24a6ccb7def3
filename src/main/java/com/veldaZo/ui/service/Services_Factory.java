/*
 * Produces Services objects: every get() constructs a new Services and runs the members injector
 * on it before returning it, so its apiService field is already set. Sharing one instance is left
 * to the caller.
 */
package com.veldaZo.ui.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Services_Factory implements Factory<Services> {
  private final MembersInjector<Services> servicesMembersInjector;

  public Services_Factory(MembersInjector<Services> servicesMembersInjector) {  
    this.servicesMembersInjector = servicesMembersInjector;
  }

  @Override
  public Services get() {  
    return MembersInjectors.injectMembers(servicesMembersInjector, new Services());  }

  public static Factory<Services> create(MembersInjector<Services> servicesMembersInjector) {  
      return new Services_Factory(servicesMembersInjector);
  }
}
