/*
 * Pairs a page's section modules with its collection items as read-only fields.
 */
package collection.model

import dk.fensanix.shared_entities.domain.modules.AllerSection

data class CollectionPage(
    val sections: List<AllerSection>,
    val collectionItems: List<CollectionItem>
)
