package app.rxprefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * String values of a SharedPreferences file as flows: `store[key, default].flow` emits the stored
 * value (or the default) now and again on every change of that key.
 */
class ResourceStore<T : String?>(private val prefs: SharedPreferences) {

    operator fun get(key: String, defaultValue: T): Entry<T> = Entry(prefs, key, defaultValue)

    class Entry<T : String?>(
        private val prefs: SharedPreferences,
        val key: String,
        val defaultValue: T,
    ) {
        @Suppress("UNCHECKED_CAST")
        fun get(): T = (prefs.getString(key, defaultValue) ?: defaultValue) as T

        val flow: Flow<T> = callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
                if (changed == key) trySend(get())
            }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            send(get())
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
    }
}
