/*
 * Receiver of the given type for any declaration descriptor, with an optional context and a parent
 * handed to the base.
 */
package app.resolve

class DeclarationReceiverContext(
    val declarationDescriptor: vs.a_2,
    receiverType: mu.e0_2,
    val context: vt.f?,
    parent: gu.g_2?,
) : gu.a_2(receiverType, parent), gu.f {
    override fun a(): vt.f? = context

    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }
}
