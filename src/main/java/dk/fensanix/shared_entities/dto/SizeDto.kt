/*
 * Carries a width and a height read from JSON, and unwrap turns them into the domain Size only
 * when both are strictly positive.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.Size
import exceptions.InvalidDataException

@JsonClass(generateAdapter = true)
public data class SizeDto(
  public val width: Int,
  public val height: Int,
) {
  /**
   * Converts to the domain type and throws InvalidDataException instead of returning an invalid
   * size.
   */
  public fun unwrap(): Size {
    // Both sides must be above zero. For example, width 640 and height 0 fails, while 640 by 480
    // passes.
    if (width > 0 && height > 0) {
      return Size(
        width = width,
        height = height,
      )
    } else {
      throw InvalidDataException("width or height is less or equal to zero.")
    }
  }
}
