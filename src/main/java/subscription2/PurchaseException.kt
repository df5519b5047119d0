/*
 * Base exception for RevenueCat failures in this package, exposing its message.
 */
package subscription2

open class PurchaseException(override val message: String) : Exception(message)
