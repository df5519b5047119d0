/*
 * Parses a stored JSON array of recent searches, yielding an empty list when the adapter returns
 * null.
 */
package search.history

internal class RecentSearchesParser(
    private val store: SearchHistoryStore
) : (String) -> List<String> {
    override fun invoke(recentSearches: String): List<String> {
        return store.moshi.value.fromJson(recentSearches).orEmpty()
    }
}
