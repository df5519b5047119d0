/*
 * Value holder wrapping one episode, compared by data-class equality.
 */
package article.episode

import article.model.ArticleEpisode

data class ArticleEpisodeItem(val episode: ArticleEpisode)
