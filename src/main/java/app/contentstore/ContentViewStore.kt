/*
 * Persists content views in private shared preferences as a set of JSON strings under one key,
 * converting each with Moshi on write and read. Both setters merge new entries into the stored set
 * rather than replacing it, and the getter decodes every stored string back into a list.
 */
package app.contentstore

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.content.ContentViewRepository
import dk.fensanix.feature_content_view.domain.entity.ContentView
import com.squareup.moshi.Moshi
import logging.Logger

class ContentViewStore(
    context: Context,
    val jsonConverter: Moshi
) : ContentViewRepository {

    val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    override fun setContentViews(contentViews: List<ContentView>) {
        // Because these are held in a Set, views with identical JSON collapse into one entry,
        // while a view with any changed field is kept alongside its older version.
        val jsonSet = contentViews.map { jsonConverter.adapter(ContentView::class.java).toJson(it) }.toSet()
        val existing = prefs.getStringSet(KEY_CONTENT_VIEWS, emptySet())
        prefs.edit {
            // Kotlin's plus on a Set returns a new set, so the set returned by getStringSet is not
            // modified in place.
            putStringSet(KEY_CONTENT_VIEWS, existing?.plus(jsonSet))
        }
    }

    override fun setContentView(contentView: ContentView) {
        val json = jsonConverter.adapter(ContentView::class.java).toJson(contentView)
        val existing = prefs.getStringSet(KEY_CONTENT_VIEWS, emptySet())
        prefs.edit {
            putStringSet(KEY_CONTENT_VIEWS, existing?.plus(json))
        }
    }

    override fun getContentViews(): List<ContentView> {
        // One entry that throws while decoding discards the whole list, not just that entry, and
        // mapNotNull drops entries that decode to null.
        return try {
            (prefs.getStringSet(KEY_CONTENT_VIEWS, null).orEmpty()).mapNotNull {
                jsonConverter.adapter(ContentView::class.java).fromJson(it)
            }
        } catch (e: Exception) {
            Logger.error(e)
            emptyList()
        }
    }

    companion object {
        private const val PREF_NAME = "content_view_prefs"
        private const val KEY_CONTENT_VIEWS = "content_views"
    }
}
