/*
 * Predicate that passes a list only when it holds at least one element.
 */
package app.podcast.episode

object NonEmptyListPredicate : (List<Any>) -> Boolean {
    override fun invoke(t: List<Any>): Boolean {
        return t.isNotEmpty()
    }
}
