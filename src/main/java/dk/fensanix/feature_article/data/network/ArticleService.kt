/*
 * Declares a Retrofit call that fetches an article page from a full URL and emits the decoded
 * ArticlePageDto once through a Single.
 */
package dk.fensanix.feature_article.data.network

import dk.fensanix.feature_article.data.entity.ArticlePageDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit service for loading article pages.
 */
interface ArticleService {
    @GET
    fun getArticlePage(@Url url: String): Single<ArticlePageDto>
}
