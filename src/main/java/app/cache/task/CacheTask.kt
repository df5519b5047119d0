package app.cache.task

import app.podcast.episode.PlaybackViewModel
import app.preferences.BrandPreferences
import app.storage.StorageCleaner
import java.io.File
import java.util.concurrent.Callable
import podcast.model.PlaybackEvent

/**
 * Dispatches on kind. Any kind other than 1 or 2 casts target to PlaybackViewModel, so a
 * mismatched target throws ClassCastException.
 */
class CacheTask(val target: Any, val kind: Int) : Callable<Any?> {
  override fun call(): Any? {
    return when (kind) {
      1 -> {
        val cleaner = target as StorageCleaner
        val parent = cleaner.context.cacheDir.parent
        // A null parent means nothing is deleted.
        if (parent != null) {
          val dir = File(parent)
          if (dir.exists()) {
            // Everything in the app's data directory except lib, databases and files
            (dir.list() ?: arrayOf<String>())
                .filter { it != "lib" && it != "databases" && it != "files" }
                .map { File(dir, it) }
                .forEach { cleaner.deleteFile(it) }
          }
        }
        Unit
      }
      // commit() writes synchronously, so the preferences are cleared before call returns.
      2 -> {
        (target as BrandPreferences).sharedPreferences.edit().clear().commit()
        Unit
      }
      else -> (target as PlaybackViewModel).handleEvent(PlaybackEvent.Load)
    }
  }
}
