/*
 * Converts a page DTO into the domain page, and works as a plain function that can be passed to
 * map. Colour strings are parsed into colour ints, a missing favourite flag becomes false, and
 * items that fail to convert are dropped.
 */
package perspective

import android.graphics.Color
import app.model2.PerspectiveContent
import app.model2.PerspectivePage
import dk.fensanix.feature_perspective.data.entity.PerspectivePageDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import timber.log.Timber

object PerspectivePageMapper: (PerspectivePageDto) -> PerspectivePage {
	override fun invoke(dto: PerspectivePageDto): PerspectivePage {
		return dto.run {
			// Color.parseColor throws on a colour string it cannot parse, and nothing here catches
			// it, so the whole mapping fails.
			PerspectivePage(
				id = id,
				title = title,
				description = description,
				primaryColor = Color.parseColor(primaryColor),
				secondaryColor = Color.parseColor(secondaryColor),
				media = media.unwrapOrPlaceholder(),
				shareAction = shareAction?.unwrap(),
				items = remapItems(),
				favouriteUrl = favouriteUrl,
				isFavourite = isFavourite ?: false,
				banner = banner?.unwrap()
			)
		}
	}

	// Items that fail to convert are logged and left out.
	private fun PerspectivePageDto.remapItems(): List<PerspectiveContent> {
		return items.mapNotNull { dto ->
			try {
				dto.toDomain()
			} catch (e: Throwable) {
				Timber.e(e)
				null
			}
		}
	}
}
