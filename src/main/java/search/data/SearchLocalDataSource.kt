package search.data

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The recent searches kept on the device, newest first.
 */
interface SearchLocalDataSource {
    fun getRecentSearches(): Observable<List<String>>

    fun addRecentSearch(searchText: String): Completable

    fun removeRecentSearch(searchText: String?): Completable
}
