/*
 * Converts a magazine series DTO into the domain model, rebuilding its seasons and each season's
 * items in their original order.
 */
package feature.magazine.mapper

import dk.fensanix.feature_magazine.data.dto.MagazineSeriesDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import magazine.model.MagazineSeason
import magazine.model.MagazineSeries
import magazine.model.MagazineSeriesItem

object MagazineSeriesMapper : (MagazineSeriesDto) -> MagazineSeries {
    /**
     * Seasons and their magazine lists are mapped directly with no null fallback. A null
     * related-content list becomes empty, a null isFollowed becomes false, and banner and the
     * actions stay null when absent.
     */
    override fun invoke(dto: MagazineSeriesDto): MagazineSeries {
        return MagazineSeries(
            id = dto.id,
            title = dto.title,
            description = dto.description,
            action = dto.action?.unwrap(),
            shareAction = dto.shareAction?.unwrap(),
            media = dto.media.unwrapOrPlaceholder(),
            seasons = dto.seasons.map { season ->
                MagazineSeason(
                    name = season.name,
                    magazines = season.magazines.map { magazine ->
                        MagazineSeriesItem(
                            id = magazine.id,
                            title = magazine.title,
                            media = magazine.media.unwrapOrPlaceholder(),
                            action = magazine.action?.unwrap(),
                            readAction = magazine.readAction?.unwrap(),
                        )
                    },
                )
            },
            relatedContent = dto.relatedContent?.map { it.unwrap() }.orEmpty(),
            followUrl = dto.followUrl,
            isFollowed = dto.isFollowed ?: false,
            banner = dto.banner?.unwrap(),
            subtitle = dto.subtitle,
            categoryName = dto.categoryName,
        )
    }
}
