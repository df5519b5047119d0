/*
 * Consumer that forwards every accepted value, unchanged, to its action lambda.
 */
package listeners

class LambdaConsumer(
    val action: (Any) -> Unit,
    val kind: Int
) : qq.e_2<Any> {
    override fun accept(t: Any) { action(t) }
}
