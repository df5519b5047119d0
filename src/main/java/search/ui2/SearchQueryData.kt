/*
 * Pairs a search query string with an optional brand id.
 */
package search.ui2

data class SearchQueryData(
    val query: String,
    val brandId: String?
)
