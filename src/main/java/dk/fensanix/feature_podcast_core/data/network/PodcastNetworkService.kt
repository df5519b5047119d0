/*
 * Declares the Retrofit calls for podcast data, and each one returns an RxJava Single that emits
 * one parsed DTO or fails. Calls marked with @Url take an absolute address from the caller. The
 * others build their path from the client's base URL.
 */
package dk.fensanix.feature_podcast_core.data.network

import dk.fensanix.feature_podcast_core.data.dto.PodcastCarPageDto
import dk.fensanix.feature_podcast_core.data.dto.PodcastDetailsDto
import dk.fensanix.feature_podcast_core.data.dto.PodcastEpisodeDto
import dk.fensanix.feature_podcast_core.data.dto.PodcastEpisodesRequestDto
import dk.fensanix.feature_podcast_core.data.dto.TordaRexDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface PodcastNetworkService {

    /**
     * The whole request address comes from pageUrl, so the base URL is not used.
     */
    @GET
    fun getDetailsByUrl(@Url pageUrl: String): Single<PodcastDetailsDto>

    @GET
    fun getSeries(@Url url: String): Single<TordaRexDto>

    @GET("podcast/episode/{id}")
    fun getEpisode(@Path("id") id: String): Single<PodcastEpisodeDto>

    @GET("podcast/episodeDetails/{id}")
    fun getDetailsById(@Path("id") id: String): Single<PodcastDetailsDto>

    /**
     * Unlike the other fixed paths, this one has a leading slash, so it resolves against the host
     * root and drops any path in the base URL.
     */
    @GET("/podcast/serie/{id}")
    fun getSeriesById(@Path("id") seriesId: String): Single<TordaRexDto>

    /**
     * Posts the request body and expects a JSON array back.
     */
    @POST("podcast/episode")
    fun getEpisodes(@Body episodesRequestDto: PodcastEpisodesRequestDto): Single<List<PodcastEpisodeDto>>

    @GET("carApi/podcast")
    fun listCarEpisodes(): Single<PodcastCarPageDto>
}
