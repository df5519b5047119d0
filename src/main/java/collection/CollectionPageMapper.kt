/*
 * Maps a collection page DTO to its domain model, unwrapping every section and converting each
 * collection item on its own.
 */
package collection

import dk.fensanix.feature_collection.data.entity.CollectionPageDto
import collection.model.CollectionPage
import timber.log.Timber

object CollectionPageMapper : (CollectionPageDto) -> CollectionPage {
    override fun invoke(dto: CollectionPageDto): CollectionPage =
        CollectionPage(
            sections = dto.sections.map { it.unwrap() },
            collectionItems = dto.collectionItems.mapNotNull { item ->
                try {
                    item.toDomain()
                } catch (t: Throwable) {
                    // A failing item is logged and dropped, so one bad entry does not fail the
                    // page; section unwrapping has no such guard.
                    Timber.e(t)
                    null
                }
            },
        )
}
