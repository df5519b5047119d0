/*
 * Models media from JSON as a closed set. Gif and Image each carry a URL and an optional blur hash
 * and unwrap to the matching domain Media. Unknown unwraps to null, so callers can choose their
 * own fallback.
 */
package dk.fensanix.shared_entities.dto

import dk.fensanix.shared_entities.domain.Media

import com.squareup.moshi.JsonClass

sealed class MediaDto {

    abstract fun unwrap(): Media?

    @JsonClass(generateAdapter = true)
    data class Gif(val url: String, val blurHash: String?) : MediaDto() {
        override fun unwrap(): Media = Media.Gif(url = url, blurHash = blurHash)
    }

    @JsonClass(generateAdapter = true)
    data class Image(val url: String, val blurHash: String?) : MediaDto() {
        override fun unwrap(): Media = Media.Image(url = url, blurHash = blurHash)
    }

    object Unknown : MediaDto() {
        override fun unwrap(): Media? = null
    }

}
