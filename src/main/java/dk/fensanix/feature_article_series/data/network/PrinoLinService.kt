/*
 * Declares one Retrofit GET call whose whole URL comes from the caller, returning the decoded
 * PrinoLinDto as an RxJava Single.
 */
package dk.fensanix.feature_article_series.data.network

import dk.fensanix.feature_article_series.data.entity.PrinoLinDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * PrinoLinService connector for PrinoLin endpoints
 */
interface PrinoLinService {

    @GET
    fun getPrinoLin(@Url url: String): Single<PrinoLinDto>
}
