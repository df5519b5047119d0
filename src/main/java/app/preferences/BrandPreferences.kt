package app.preferences

import android.content.Context
import app.account.BrandsModel
import app.cache.task.CacheTask
import app.prefs.PreferenceStore
import app.review.ReviewFormViewModel
import app.rx.CallableSource

class BrandPreferences(
    context: Context,
    name: String
) : PreferenceStore(context, name),
    BrandsModel {

    override fun saveBrands() =
        CallableSource(ReviewFormViewModel(this, 1))

    override fun loadBrands() =
        CallableSource(CacheTask(this, 2))

    /**
     * Emits false until the flag is first written, then re-emits whenever the stored value
     * changes.
     */
    override fun brandsFlow() =
        rxPrefs.getBoolean("has_selected_brand_preference", false).asObservable()
}
