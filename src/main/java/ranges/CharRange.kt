/*
 * An inclusive char range built on CharProgression, which exposes first and last as start and
 * endInclusive and treats all empty ranges as equal.
 */
package ranges

class CharRange(
  start: Char,
  endInclusive: Char,
  ) : CharProgression(start, endInclusive), ClosedCharRange {

  companion object {

    /**
     * First code 1 is above last code 0, so isEmpty holds.
     */
    val EMPTY = CharRange(1.toChar(), 0.toChar())
  }

  override val start: Char
    get() = first

  override val endInclusive: Char
    get() = last

  override fun equals(other: Any?): Boolean {
    return other is CharRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)
  }

  override fun hashCode(): Int {
    // Every empty range hashes to -1 to agree with equals; for example 'a'..'b' gives 97 * 31 + 98
    // = 3105.
    return if (isEmpty()) -1 else first.code * 31 + last.code
  }

  override fun isEmpty(): Boolean = first > last

  fun contains(value: Char): Boolean = first <= value && value <= last

  override fun toString(): String = "$first..$last"
}
