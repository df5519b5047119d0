/*
 * Receiver of the given type for a class descriptor, carrying an optional context and passing null
 * to the base as its parent.
 */
package app.resolve

class ClassReceiverContext(
    val classDescriptor: vs.e_2,
    receiverType: mu.e0_2,
    val context: vt.f?,
) : gu.a_2(receiverType, null), gu.f {
    override fun a(): vt.f? = context

    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
