package dk.fensanix.feature_video_core.data.network

import dk.fensanix.feature_video_core.data.dto.VideoEpisodeDetailsDto
import dk.fensanix.feature_video_core.data.dto.VideoSeriesDto

import io.reactivex.v_2

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface VideoPagesService {
    @GET
    fun getVideoSeries(@Url url: String): v_2<VideoSeriesDto>

    @GET
    fun getVideoDetailsByUrl(@Url url: String): v_2<VideoEpisodeDetailsDto>

    @GET("videoDetails/{id}")
    fun getVideoDetailsById(@Path("id") id: String): v_2<VideoEpisodeDetailsDto>
}
