/*
 * Consumer that passes each accepted value straight to its action lambda.
 */
package listeners

class CallbackConsumer(
    val action: (Any) -> Unit,
    val kind: Int
) : qq.e_2<Any> {
    override fun accept(t: Any) { action(t) }
}
