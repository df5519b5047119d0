/*
 * Closed set of parcelable media kinds: an image or GIF with a URL and a nullable blur hash, or
 * Unknown.
 */
package dk.fensanix.shared_entities.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Media : Parcelable {

  @Parcelize
  data class Image(val url: String, val blurHash: String?) : Media()

  @Parcelize
  data class Gif(val url: String, val blurHash: String?) : Media()

  @Parcelize
  object Unknown : Media()
}
