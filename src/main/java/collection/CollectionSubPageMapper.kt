package collection

import dk.fensanix.feature_collection.data.entity.CollectionSubPageDto
import collection.model.CollectionSubPage
import rw.a_2

object CollectionSubPageMapper : (CollectionSubPageDto) -> CollectionSubPage {
    override fun invoke(dto: CollectionSubPageDto): CollectionSubPage = CollectionSubPage(
        collectionItems = dto.items.mapNotNull { item ->
            try {
                item.toDomain()
            } catch (t: Throwable) {
                a_2.c(t)
                null
            }
        },
    )
}
