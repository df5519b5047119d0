/*
 * Holds a width and a height.
 */
package dk.fensanix.shared_entities.domain

data class Size(val width: Int, val height: Int) {
    /**
     * Computed once at construction; 1920x1080 gives about 1.78.
     */
    val aspectRatio = width.toFloat() / height.toFloat()
}
