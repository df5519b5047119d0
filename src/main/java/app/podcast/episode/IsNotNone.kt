/*
 * Predicate that is true for any Resource except the None object.
 */
package app.podcast.episode

import app.util3.Resource
import app.util3.None

object IsNotNone : (Resource<*>) -> Boolean {

    override fun invoke(t: Resource<*>): Boolean {
        return t !is None
    }
}
