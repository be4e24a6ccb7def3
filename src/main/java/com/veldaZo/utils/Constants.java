/*
 * Preference key names for username, password, latitude and longitude.
 */
package com.veldaZo.utils;

public interface Constants  {
    interface Prefs {
        String USERNAME = "username";
        String PASSWORD = "password";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
    }
}
