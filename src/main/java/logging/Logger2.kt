package logging

import timber.log.Timber

/**
 * The app's logging facade over Timber. Every tree planted in Timber (see [Tree]) receives what is
 * logged here. The self-references ([instance], [sink], [logSink], [logger]) are this object, for
 * the callers that log through them.
 */
object Logger2 {

    @JvmField
    val sink: Logger2 = this

    @JvmStatic
    val instance: Logger2 get() = this

    @JvmStatic
    val logSink: Logger2 get() = this

    @JvmStatic
    val logger: Logger2 get() = this

    @JvmStatic
    fun error(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    @JvmStatic
    fun error(message: String?, throwable: Throwable) = Timber.e(throwable, message)

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun log(throwable: Throwable) = Timber.d(throwable)

    @JvmStatic
    fun warn(message: String) = Timber.w(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun v(message: String) = Timber.v(message)

    @JvmStatic
    fun i(message: String) = Timber.i(message)

    @JvmStatic
    fun e(message: String) = Timber.e(message)

    @JvmStatic
    fun e(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = error(throwable)

    @JvmStatic
    fun logException(throwable: Throwable) = error(throwable)

    @JvmStatic
    fun logThrowable(throwable: Throwable) = error(throwable)

    @JvmStatic
    fun logDebug(message: String) = debug(message)

    @JvmStatic
    fun report(throwable: Throwable) = error(throwable)

    /** A Timber tree in the three-parameter form: priority, message and the throwable if any. */
    abstract class Tree : Timber.Tree() {
        abstract fun log(priority: Int, message: String, cause: Throwable?)

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            log(priority, message, t)
        }
    }
}
