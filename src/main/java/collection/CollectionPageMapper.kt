package collection

import dk.fensanix.feature_collection.data.entity.CollectionPageDto
import collection.model.CollectionPage
import rw.a_2

object CollectionPageMapper : (CollectionPageDto) -> CollectionPage {
    override fun invoke(dto: CollectionPageDto): CollectionPage =
        CollectionPage(
            sections = dto.sections.map { it.unwrap() },
            collectionItems = dto.collectionItems.mapNotNull { item ->
                try {
                    // A failing item is reported and dropped, so the list may shrink or end empty.
                    item.toDomain()
                } catch (t: Throwable) {
                    a_2.c(t)
                    null
                }
            },
        )
}
