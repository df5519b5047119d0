package app.podcast.episode

import app.util3.None
import app.util3.Resource

/**
 * True for every Resource except the None object.
 */
private object IsNotEmptyCurrent : (Resource<*>) -> Boolean {
  override fun invoke(it: Resource<*>) = it !is None
}
