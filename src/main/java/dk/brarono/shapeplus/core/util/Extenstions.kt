/*
 * Logs a debug message tagged with the receiver's simple class name.
 */
package dk.brarono.shapeplus.core.util

import android.util.Log

fun Any.logd(message: String) = Log.d(this.javaClass.simpleName, message)
