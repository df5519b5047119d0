/*
 * Groups history items into labelled time frames and carries a clearUrl string.
 */
package collection.model

data class HistoryPage(
    val frames: List<TimeFrame>,
    val clearUrl: String,
)
