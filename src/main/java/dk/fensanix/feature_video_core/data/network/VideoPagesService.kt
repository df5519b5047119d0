package dk.fensanix.feature_video_core.data.network

import dk.fensanix.feature_video_core.data.dto.VideoEpisodeDetailsDto
import dk.fensanix.feature_video_core.data.dto.VideoSeriesDto

import io.reactivex.v_2

import qw.f
import qw.s_2
import qw.y_2

interface VideoPagesService {
    @f
    fun getVideoSeries(@y_2 url: String): v_2<VideoSeriesDto>

    @f
    fun getVideoDetailsByUrl(@y_2 url: String): v_2<VideoEpisodeDetailsDto>

    @f("videoDetails/{id}")
    fun getVideoDetailsById(@s_2("id") id: String): v_2<VideoEpisodeDetailsDto>
}
