/*
 * Removes leading and trailing whitespace from a string.
 */
package search.ui2

object TrimStringMapper : (String) -> String {
  override fun invoke(s: String) = s.trim()
}
