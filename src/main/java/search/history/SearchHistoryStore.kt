/*
 * Keeps recent search terms as a JSON string array under one key in the search_preferences store,
 * read reactively and rewritten on add or remove. Reads go through observeString with an
 * empty-array default and are parsed by RecentSearchesParser using the lazily built Moshi adapter.
 * Writes take the current list with a blocking first read inside a Completable, change it and save
 * it back through prefs, so nothing happens until the Completable is subscribed.
 */
package search.history

import android.content.Context
import app.prefs.PreferenceStore
import rx.applySchedulers as applyCompletableSchedulers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import search.data.SearchLocalDataSource
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Observable
import json.adapters.OptionalAdapter

/**
 * Internal storage of search history
 */
internal class SearchHistoryStore(context: Context) :
    PreferenceStore(context, "search_preferences"),
    SearchLocalDataSource {

    /**
     * The adapter is built on first access and then shared by parsing and writing.
     */
    val moshi = lazy(MoshiFactory)

    override fun getRecentSearches(): Observable<List<String>> {
        return "recent_searches"
            .let {
                observeString(it, "[]")
            }
            .map(RecentSearchesParser(this))
    }

    override fun addRecentSearch(searchText: String): Completable {
        return Completable.fromCallable {
            // An existing duplicate is removed before the text is prepended, so it moves to the
            // front: for example, [b, a] plus a gives [a, b].
            val existing = getRecentSearches()
                .blockingFirst()
                .filter { it != searchText }
                .toMutableList()
            // newest search first
            existing.add(0, searchText)
            "recent_searches"
                .let {
                    prefs.edit()
                        .putString(it, moshi.value.toJson(existing))
                        .apply()
                }
        }
            .applyCompletableSchedulers()
    }

    override fun removeRecentSearch(searchText: String?): Completable {
        return Completable.fromCallable {
            // Removes every entry equal to the text, and a null argument matches no stored string,
            // which leaves the list unchanged.
            val remaining = getRecentSearches()
                .blockingFirst()
                .filter { it != searchText }
            "recent_searches"
                .let {
                    prefs.edit()
                        .putString(it, moshi.value.toJson(remaining))
                        .apply()
                }
        }
            .applyCompletableSchedulers()
    }

    /**
     * Produces the adapter for a list of strings, with OptionalAdapter registered on the Moshi
     * builder.
     */
    object MoshiFactory : () -> JsonAdapter<List<String>> {
        private val type = Types.newParameterizedType(
            MutableList::class.java, String::class.java
        )
        override fun invoke(): JsonAdapter<List<String>> {
            return Moshi
                .Builder()
                .apply {
                    add(OptionalAdapter())
                }
                .build()
                .adapter(type)
        }

    }
}
