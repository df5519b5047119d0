/*
 * Parcelable pair of background and foreground Int values, each of which may be null.
 */
package dk.fensanix.shared_entities.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LayerColors(
  val backgroundColor: Int?,
  val foregroundColor: Int?
) : Parcelable
