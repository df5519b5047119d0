/*
 * A named season that holds its episodes in list order.
 */
package article.model

data class ArticleSeason(
    val name: String,
    val episodes: List<ArticleEpisode>,
)
