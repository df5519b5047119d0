/*
 * Converts a magazine details DTO into the domain model by copying plain fields and unwrapping
 * nested wrapped values.
 */
package feature.magazine.mapper

import dk.fensanix.feature_magazine.data.dto.MagazineDetailsDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import magazine.model.Magazine
import magazine.model.MagazineDetails

object MagazineDetailsMapper : (MagazineDetailsDto) -> MagazineDetails {
    /**
     * Optional actions stay null when absent. A null favourite flag becomes false, and null
     * related content becomes an empty list. Media always goes through unwrapOrPlaceholder rather
     * than a null check.
     */
    override fun invoke(dto: MagazineDetailsDto): MagazineDetails {
        return MagazineDetails(
            magazine = Magazine(
                id = dto.magazine.id,
                title = dto.magazine.title,
                description = dto.magazine.description,
                seriesName = dto.magazine.seriesName,
                action = dto.magazine.action?.unwrap(),
                shareAction = dto.magazine.shareAction?.unwrap(),
                media = dto.magazine.media.unwrapOrPlaceholder(),
                favouriteUrl = dto.magazine.favouriteUrl,
                isFavourite = dto.magazine.isFavourite ?: false,
                categoryName = dto.magazine.category,
            ),
            seriesAction = dto.seriesAction?.unwrap(),
            relatedContent = dto.relatedContent?.map { it.unwrap() }.orEmpty(),
        )
    }
}
