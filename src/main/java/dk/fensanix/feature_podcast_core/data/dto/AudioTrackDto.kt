/*
 * Holds one audio track as read from JSON and converts it to the AudioTrack model.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.IBaseDto
import podcast.model.AudioTrack

@JsonClass(generateAdapter = true)
data class AudioTrackDto(
    @Json(name = "audioUrl")
    val audioUrl: String,
    @Json(name = "approxDuration")
    val approxDuration: String,
    @Json(name = "duration")
    val duration: Int
) : IBaseDto<AudioTrack> {

    /**
     * Passes the three fields positionally, so their order must match AudioTrack's constructor.
     */
    override fun unwrap(): AudioTrack {
        return AudioTrack(
            audioUrl,
            approxDuration,
            duration
        )
    }
}
