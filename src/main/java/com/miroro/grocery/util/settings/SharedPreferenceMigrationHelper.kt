/*
 * Copies single values of each type from old SharedPreferences into an editor for new ones, under
 * the same key. Each helper copies only when the old file contains the key, so absent keys stay
 * unset and are not written with the default. The default reaches the typed getter only. Callers
 * must still apply or commit the editor themselves.
 */
package com.miroro.grocery.util.settings

import android.content.SharedPreferences

import kotlin.jvm.JvmStatic

class SharedPreferenceMigrationHelper {
    companion object{
        // Used for key migrations from old shared preference implementations
        @JvmStatic fun migratePreferenceString (oldPrefs: SharedPreferences, newPrefsEditor: SharedPreferences.Editor, key: String, defaultValue: String?){
            // A key stored under another type makes the typed getter throw ClassCastException.
            if(oldPrefs.contains(key)) {
                newPrefsEditor.putString(key, oldPrefs.getString(key, defaultValue))
            }
        }
        @JvmStatic fun migratePreferenceBoolean (oldPrefs: SharedPreferences, newPrefsEditor: SharedPreferences.Editor, key: String, defaultValue: Boolean){
            if(oldPrefs.contains(key)) {
                newPrefsEditor.putBoolean(key, oldPrefs.getBoolean(key, defaultValue))
            }
        }
        @JvmStatic fun migratePreferenceInt (oldPrefs: SharedPreferences, newPrefsEditor: SharedPreferences.Editor, key: String, defaultValue: Int){
            if(oldPrefs.contains(key)) {
                newPrefsEditor.putInt(key, oldPrefs.getInt(key, defaultValue))
            }
        }
        @JvmStatic fun migratePreferenceLong (oldPrefs: SharedPreferences, newPrefsEditor: SharedPreferences.Editor, key: String, defaultValue: Long){
            if(oldPrefs.contains(key)) {
                newPrefsEditor.putLong(key, oldPrefs.getLong(key, defaultValue))
            }
        }
    }
}
