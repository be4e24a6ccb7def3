/*
 * Wraps a SharedPreferences store with typed save and get helpers. One editor is created up front
 * and reused, and every save or clear commits straight away, so each write is finished when the
 * call returns. The getters supply fixed defaults for missing keys, and the set getter returns an
 * empty set.
 */
package com.veldaZo.utils.preference;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class SharedPref {

    SharedPreferences mSharedPref;
    SharedPreferences.Editor mEditor;

    public SharedPref(SharedPreferences sharedPreferences) {
        mSharedPref = sharedPreferences;
        // The single editor is shared by all writes, and each write commits at once, so no change
        // waits for a later call.
        mEditor = mSharedPref.edit();
    }

    public void save(String key, String value) {
        // A null or empty value is ignored, so the key keeps whatever was stored before rather
        // than being cleared.
        if (!TextUtils.isEmpty(value)) {
            mEditor.putString(key, value);
            mEditor.commit();
        }
    }

    public void save(String key, long value) {
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public void save(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void save(String key, Set<String> value) {
        mEditor.putStringSet(key, value);
        mEditor.commit();
    }

    public String getString(String key) {
        return mSharedPref.getString(key, "");
    }

    public String getString(String key, String defaultStr) {
        return mSharedPref.getString(key, defaultStr);
    }

    public int getInt(String key) {
        // Returns -1 for a missing key, so a stored -1 cannot be told apart from no value.
        return mSharedPref.getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return mSharedPref.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return mSharedPref.getLong(key, -1);
    }

    public double getFloat(String key) {
        // The stored float widens to a double, and a missing key reads as 0.
        return mSharedPref.getFloat(key, 0);
    }

    public Set<String> getStringSet(String key) {
        // A missing key returns a new empty LinkedHashSet rather than null.
        return mSharedPref.getStringSet(key, new LinkedHashSet<>());
    }

    //clear all the key value pair of SharedPref
    public void clear() {
        // Removes every key in this preferences file, not only those written through this wrapper.
        mEditor.clear();
        mEditor.commit();
    }
}
