/*
 * Writes or removes single keys in SharedPreferences, with each write opening its own editor and
 * saving through apply(). apply() updates memory at once and writes to disk in the background.
 */
package com.calnovo.core.presentation.extension

import android.content.SharedPreferences

/**
 * SharedPreferences related utilities
 */

fun SharedPreferences.getStringFromPreferences(
    preferenceKey: String,
    defaultValue: String
): String = getString(preferenceKey, defaultValue) ?: ""


fun SharedPreferences.storeIntInPreferences(preferenceKey: String, value: Int) {
    val prefs = edit()
    prefs.putInt(preferenceKey, value)
    prefs.apply()
}

fun SharedPreferences.storeStringInPreferences(preferenceKey: String, value: String?) {
    val prefs = edit()
    // Under the SharedPreferences.Editor contract, a null value acts as removal of the key.
    prefs.putString(preferenceKey, value)
    prefs.apply()
}

fun SharedPreferences.storeLongInPreferences(preferenceKey: String, value: Long) {
    val prefs = edit()
    prefs.putLong(preferenceKey, value)
    prefs.apply()
}

fun SharedPreferences.storeBooleanInPreferences(preferenceKey: String, value: Boolean) {
    val prefs = edit()
    prefs.putBoolean(preferenceKey, value)
    prefs.apply()
}

fun SharedPreferences.syncStoreIntInPreferences(preferenceKey: String, value: Int) {
    val prefs = edit()
    prefs.putInt(preferenceKey, value)
    prefs.apply()
}

fun SharedPreferences.removeKeyFromPreferences(preferenceKey: String) {
    val prefs = edit()
    prefs.remove(preferenceKey)
    prefs.apply()
}

fun SharedPreferences.clearPreferences(vararg preferenceKey: String): Boolean {
    // All given keys are removed in one editor and saved with a single apply(); with no keys an
    // empty edit is applied.
    val editSharedPreferences = edit()
    preferenceKey.forEach { keyPreference ->
        editSharedPreferences.remove(keyPreference)
    }
    // True is returned in every case, even before the background write has finished.
    return true.also {
        editSharedPreferences.apply()
    }
}
