/*
 * Wraps one private SharedPreferences file, named by the caller. It offers plain string reads,
 * synchronous string and boolean writes, and an Observable of a string key through ResourceStore.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import logging.Logger2
import app.rxprefs.ResourceStore
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable

@SuppressLint("ApplySharedPref")
open class PreferenceStore(context: Context, name: String) {

    val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        ?: throw NullPointerException("preferences == null")
    val rxPrefs = ResourceStore<String>(prefs)

    fun getString(key: String?, defaultValue: String?): String? =
        prefs.getString(key, defaultValue)

    fun observeString(key: String, defaultValue: String): Observable<String> =
        rxPrefs[key, defaultValue].flow.asObservable()

    fun putString(key: String?, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value)
        // commit writes on the calling thread, and its Boolean result is ignored, so the log line
        // below is written even if the write failed.
        editor.commit()
        Logger2.log("value($value) for key $key saved")
    }

    fun putBoolean(key: String?, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.commit()
        Logger2.log("value($value) for key $key saved")
    }

}
