/*
 * Base for typed settings stores: each instance wraps one SharedPreferences file from
 * SharedPreferenceFactory and gives subclasses protected typed getters and setters, plus
 * property-change notifications inherited from PropertyChangeObservable.
 */
package com.miroro.grocery.util.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.miroro.grocery.util.PropertyChangeObservable;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public abstract class Settings extends PropertyChangeObservable {

    private SharedPreferences mPrefs;

    /**
     * isPreferencesEncrypted is called from this constructor, before subclass fields are
     * initialized, so overrides must not depend on instance state.
     */
    protected Settings(Context context, String fileName) {
        this.mPrefs = SharedPreferenceFactory.INSTANCE.createSharedPreferences(context, fileName, isPreferencesEncrypted());
    }

    abstract protected boolean isPreferencesEncrypted();

    /**
     * Every setter commits with apply, so reads see the new value at once while the disk write
     * happens in the background.
     */
    protected void putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    protected int getInt(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    protected void putLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    protected long getLong(String key, long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

    protected void putBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    protected boolean getBoolean(String key) {
        return mPrefs.getBoolean(key, false);
    }

    protected void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    protected String getString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    protected String getString(String key) {
        return mPrefs.getString(key, null);
    }

    /**
     * Only an actual change writes and notifies: with the stored value a and the new value b, it
     * stores b and fires key with a and b, while equal values, including both null, do nothing.
     */
    protected void putObservableString(String key, String value, String defaultValue) {
        String oldValue = getString(key, defaultValue);
        if (!Objects.equals(oldValue, value)) {
            putString(key, value);
            firePropertyChanged(key, oldValue, value);
        }
    }


    protected void putStringSet(String key, Set<String> values) {
        mPrefs.edit().putStringSet(key, values).apply();
    }

    /**
     * Returns an empty set, not null, when the key is absent.
     */
    protected Set<String> getStringSet(String key) {
        return mPrefs.getStringSet(key, Collections.<String>emptySet());
    }

    protected void clear(String key) {
        mPrefs.edit().remove(key).apply();
    }

    /**
     * Returns a fresh editor; its changes take effect only once the caller applies or commits it.
     */
    protected SharedPreferences.Editor editor() {
        return mPrefs.edit();
    }

    public void clearAll() {
        mPrefs.edit().clear().apply();
    }
}
