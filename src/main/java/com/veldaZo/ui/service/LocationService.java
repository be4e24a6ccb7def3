/*
 * Turns GPS readings into an RxJava stream of Location values. Every subscription registers its
 * own listener on the system location manager and emits each reading until disposed, when that
 * listener is unregistered. Provider status and enable/disable events are ignored, so the stream
 * never completes on its own.
 */
package com.veldaZo.ui.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.veldaZo.app.ScannerApp;

import io.reactivex.Observable;

public class LocationService {

    public Observable<Location> currentLocation() {
        return Observable.create(subscriber -> {
            LocationManager manager = (LocationManager) ScannerApp.AppContext.getSystemService(Context.LOCATION_SERVICE);
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    subscriber.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Zero minimum time and distance ask for every update, and callbacks run on the main
            // thread. An exception thrown here, such as Android's SecurityException when location
            // permission is missing, reaches the subscriber as onError.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, Looper.getMainLooper());
            subscriber.setCancellable(() -> manager.removeUpdates(listener));
        });
    }
}
