package app.podcast.episode

import timber.log.Timber

/**
 * Logs a throwable at error level through Timber and returns Unit.
 */
internal object LogError : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    Timber.e(e)
  }
}
