/*
 * A function object, so ErrorLogger(error) logs any Throwable through Timber as an error.
 */
package dk.fensanix.allerplay

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable): Unit {
        Timber.e(error)
    }

}
