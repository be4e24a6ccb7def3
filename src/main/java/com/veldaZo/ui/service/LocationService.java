package com.veldaZo.ui.service;

import android.location.Location;

import io.reactivex.Observable;

public class LocationService {

    /**
     * The create block runs again for each new subscriber.
     */
    public Observable<Location> currentLocation() {
        return Observable.create(subscriber -> {

        });
    }
}
