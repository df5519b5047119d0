/*
 * Builds a sub-page from its DTO by converting each item. Items whose conversion throws are logged
 * and omitted, so a list of only bad items yields an empty page.
 */
package collection

import dk.fensanix.feature_collection.data.entity.CollectionSubPageDto
import collection.model.CollectionSubPage
import timber.log.Timber

object CollectionSubPageMapper : (CollectionSubPageDto) -> CollectionSubPage {
    override fun invoke(dto: CollectionSubPageDto): CollectionSubPage = CollectionSubPage(
        items = dto.items.mapNotNull { item ->
            try {
                item.toDomain()
            } catch (t: Throwable) {
                Timber.e(t)
                null
            }
        },
    )
}
