/*
 * Groups series items under one season name.
 */
package magazine.model

data class MagazineSeason(
    val name: String,
    val magazines: List<MagazineSeriesItem>,
)
