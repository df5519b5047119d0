/*
 * PurchaseException with a numeric error code and a user-cancelled flag.
 */
package subscription2

class PurchaseFailureException(val code : Int, override val message : String, val userCancelled : Boolean) : PurchaseException(message)
