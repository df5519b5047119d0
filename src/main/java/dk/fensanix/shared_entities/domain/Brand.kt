/*
 * Immutable brand entry with its image and whether it is currently selected.
 */
package dk.fensanix.shared_entities.domain

data class Brand(
    val id: String,
    val name: String,
    val image: Media,
    val isSelected: Boolean
)
