/*
 * Steps through character codes from first toward last by step, and reports that it is done only
 * once last itself has been returned.
 */
package ranges

import collections.CharIterator

internal class CharProgressionIterator(
  first: Char,
  last: Char,
  private val step: Int,
  ) : CharIterator() {

  private val last = last.code

  private var hasRemaining: Boolean = if (step > 0) first.code <= this.last else first.code >= this.last
  private var next = if (hasRemaining) first.code else this.last

  override fun nextChar(): Char {
    val value = next
    // Only an exact hit on last clears hasRemaining, and a further call after that throws
    // NoSuchElementException.
    if (value == last) {
      if (!hasRemaining) throw NoSuchElementException()
      hasRemaining = false
    } else {
      next += step
    }
    return value.toChar()
  }

  override fun hasNext() = hasRemaining
}
