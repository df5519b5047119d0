/*
 * Converts a page DTO into the domain page, field by field.
 */
package ralderix.mapping

import dk.fensanix.feature_ralderix.data.entity.RaldeRixPageDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import app.ralderix.RaldeRixPage

object RaldeRixPageMapper : (RaldeRixPageDto) -> RaldeRixPage {
	override fun invoke(dto: RaldeRixPageDto): RaldeRixPage {
		return with(dto) {
			// Optional actions and perspective stay null when absent; media falls back to a
			// placeholder, and related content is unwrapped item by item, so an empty list stays
			// empty.
			RaldeRixPage(
				id = id,
				title = title,
				subtitle = subtitle,
				media = media.unwrapOrPlaceholder(),
				startAction = startAction?.unwrap(),
				perspective = perspective?.unwrap(),
				relatedContent = dto.relatedContent.map { it.unwrap() },
				shareAction = shareAction?.unwrap(),
				favouriteUrl = favouriteUrl,
				isFavourite = isFavourite
			)
		}
	}
}
