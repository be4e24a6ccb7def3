/*
 * Singleton holder whose apiService() creates one ApiService on its first call and returns that
 * same instance afterwards.
 */
package com.veldaZo.ui.service;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Services {
    @Inject
    Lazy<ApiService> apiService;

    @Inject Services() {
    }

    public ApiService apiService() {
        return apiService.get();
    }
}
