/*
 * Holds a brand read under the keys id, name and image; unwrap builds a Brand with a
 * placeholder-backed image and false.
 */
package dk.fensanix.shared_entities.dto

import dk.fensanix.shared_entities.domain.Brand
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BrandDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: MediaDto
): IBaseDto<Brand> {
    override fun unwrap(): Brand = Brand(id, name, image.unwrapOrPlaceholder(), false)
}
