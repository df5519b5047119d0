/*
 * Ignores kind and pushes one Unit into impressions of target cast to ContentViewTracker; any
 * other target throws ClassCastException.
 */
package app.cache.task

import app.content.tracking.ContentViewTracker
import java.util.concurrent.Callable

class HeartbeatTask(val target: Any, val kind: Int) : Callable<Any> {
  override fun call(): Any =
      when (kind) {
        else -> {
          val tracker = target as ContentViewTracker
          tracker.impressions.onNext(Unit)
          Unit
        }
      }
}
