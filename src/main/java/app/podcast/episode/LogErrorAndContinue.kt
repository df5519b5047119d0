package app.podcast.episode

import timber.log.Timber

/**
 * Logs a throwable at error level through Timber; the expression body returns Unit.
 */
private object LogErrorAndContinue : (Throwable) -> Unit {
  override fun invoke(e: Throwable) = Timber.e(e)
}
