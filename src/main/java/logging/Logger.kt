/*
 * Forwards every logging call unchanged to Logger2, so both objects log the same way. The
 * properties sink, instance, logSink and logger all return this same object.
 */
package logging

/**
 * The same facade as [Logger2] under its other name (Java callers use `Logger.INSTANCE`).
 */
object Logger {

    @JvmField
    val sink: Logger = this

    @JvmStatic
    val instance: Logger get() = this

    @JvmStatic
    val logSink: Logger get() = this

    @JvmStatic
    val logger: Logger get() = this

    @JvmStatic
    fun error(throwable: Throwable) = Logger2.error(throwable)

    @JvmStatic
    fun error(message: String) = Logger2.error(message)

    @JvmStatic
    fun error(message: String?, throwable: Throwable) = Logger2.error(message, throwable)

    @JvmStatic
    fun log(message: String) = Logger2.log(message)

    @JvmStatic
    fun log(throwable: Throwable) = Logger2.log(throwable)

    @JvmStatic
    fun warn(message: String) = Logger2.warn(message)

    @JvmStatic
    fun info(message: String) = Logger2.info(message)

    @JvmStatic
    fun debug(message: String) = Logger2.debug(message)

    @JvmStatic
    fun v(message: String) = Logger2.v(message)

    @JvmStatic
    fun i(message: String) = Logger2.i(message)

    @JvmStatic
    fun e(message: String) = Logger2.e(message)

    @JvmStatic
    fun e(throwable: Throwable) = Logger2.e(throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = Logger2.logError(throwable)

    @JvmStatic
    fun logException(throwable: Throwable) = Logger2.logException(throwable)

    @JvmStatic
    fun logThrowable(throwable: Throwable) = Logger2.logThrowable(throwable)

    @JvmStatic
    fun logDebug(message: String) = Logger2.logDebug(message)

    @JvmStatic
    fun report(throwable: Throwable) = Logger2.report(throwable)

    /**
     * An empty subclass of Logger2.Tree, so code can extend Logger.Tree and still get a Logger2
     * tree.
     */
    abstract class Tree : Logger2.Tree()
}
