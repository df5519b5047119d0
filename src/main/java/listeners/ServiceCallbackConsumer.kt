/*
 * Consumer that forwards each value, which may be null, to its action.
 */
package listeners

class ServiceCallbackConsumer(
    val action: (Any?) -> Unit,
    val kind: Int
) : qq.e_2<Any> {
    override fun accept(t: Any?) { action(t) }
}
