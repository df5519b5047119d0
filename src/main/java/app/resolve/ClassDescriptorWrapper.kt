/*
 * Presents a class descriptor as a receiver whose type is the class's default type; equality and
 * hashing follow the descriptor alone.
 */
package app.resolve

class ClassDescriptorWrapper(
    classDescriptor: ys.b_2,
) : gu.g_2, gu.i_2 {
    internal var cachedClassDescriptor: vs.e_2? = null

    val classDescriptor: vs.e_2 = classDescriptor

    override val type: mu.e0_2
        get() = classDescriptor.defaultType

    override fun s(): vs.e_2 = classDescriptor

    /**
     * An argument that is not a wrapper is compared against null, so it is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassDescriptorWrapper)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString() = "Class{${classDescriptor.defaultType}}"
}
