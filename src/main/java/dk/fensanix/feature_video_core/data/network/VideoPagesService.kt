/*
 * Declares Retrofit calls that return video series and episode details as RxJava Singles. Two
 * calls take a full URL from the caller; the third puts the id into a fixed relative path.
 */
package dk.fensanix.feature_video_core.data.network

import dk.fensanix.feature_video_core.data.dto.VideoEpisodeDetailsDto
import dk.fensanix.feature_video_core.data.dto.VideoSeriesDto

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface VideoPagesService {
    @GET
    fun getVideoSeries(@Url url: String): Single<VideoSeriesDto>

    @GET
    fun getVideoDetailsByUrl(@Url url: String): Single<VideoEpisodeDetailsDto>

    @GET("videoDetails/{id}")
    fun getVideoDetailsById(@Path("id") id: String): Single<VideoEpisodeDetailsDto>
}
