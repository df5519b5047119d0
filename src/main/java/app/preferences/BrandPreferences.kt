/*
 * Keeps a brand-selected flag in SharedPreferences behind Rx types: saveBrands sets it, loadBrands
 * wipes the store, and brandsFlow emits the flag's current value and then emits again on each
 * change.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import app.account.BrandsModel
import app.prefs.PreferenceStore
import io.reactivex.Completable
import io.reactivex.Observable

class BrandPreferences(
    context: Context,
    name: String
) : PreferenceStore(context, name),
    BrandsModel {

    /** Marks the brand preference as chosen. */
    override fun saveBrands(): Completable =
        Completable.fromAction { putBoolean(BRAND_SELECTED, true) }

    /** Clears the kept brand preference (commit() writes before the call returns). */
    override fun loadBrands(): Completable =
        Completable.fromAction { prefs.edit().clear().commit() }

    /**
     * An absent flag reads as false. A null key, which newer Android releases pass after clear(),
     * also triggers a re-read, so loadBrands makes the flow emit false.
     */
    override fun brandsFlow(): Observable<Boolean> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == BRAND_SELECTED || key == null) emitter.onNext(preferences.getBoolean(BRAND_SELECTED, false))
        }
        // The listener is registered before the first emission, so a change made after
        // registration is still delivered.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        emitter.onNext(prefs.getBoolean(BRAND_SELECTED, false))
    }

    private companion object {
        const val BRAND_SELECTED = "has_selected_brand_preference"
    }
}
