/*
 * An error popup with a message and an optional callback to run on dismissal.
 */
package popup

data class DefaultErrorPopup(
  val message: String,
  val actionOnDismissed: (() -> Unit)? = null
) : ErrorPopup
