/*
 * Parcelable pairing of an IconResource with optional LayerColors; action defaults to null when
 * omitted.
 */
package dk.fensanix.shared_entities.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Icon(
  val name: IconResource,
  val colors: LayerColors?,
  val action: Action? = null
) : Parcelable
