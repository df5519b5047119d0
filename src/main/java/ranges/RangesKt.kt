/*
 * Clamps numbers to a lower bound, an upper bound or a range, and builds progressions from
 * IntRange2. Each coerceIn first rejects an empty range with IllegalArgumentException. It then
 * returns the nearer bound when the value lies outside the range, or the value itself when it lies
 * inside.
 */
package ranges

// Clamps the value to a minimum of 16.
fun coerceAtLeast(
  value: Int,
  ): Int {
  return if (value < 16) 16 else value
}

fun coerceAtLeast(
  value: Long,
  minimumValue: Long,
  ): Long {
  return if (value < minimumValue) minimumValue else value
}

fun coerceAtLeast(
  value: Float,
  minimumValue: Float,
  ): Float {
  return if (value < minimumValue) minimumValue else value
}

fun coerceAtMost(
  value: Float,
  maximumValue: Float,
  ): Float {
  return if (value > maximumValue) maximumValue else value
}

fun coerceIn(
  value: Int,
  minimumValue: Int,
  maximumValue: Int,
  ): Int {
  // Inverted bounds fail here rather than returning one of the bounds.
  if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range:" +
    " maximum $maximumValue is less than minimum $minimumValue.")
  if (value < minimumValue) return minimumValue
  if (value > maximumValue) return maximumValue
  return value
}

fun coerceIn(value: Int, range: IntRange2): Int {
  // A range that also implements ClosedFloatingPointRange is compared with its own
  // lessThanOrEquals instead of first and last.
  if ((range as Any) is ClosedFloatingPointRange<*>)
    return coerceIn(value, (range as Any) as ClosedFloatingPointRange<Int>)
  if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
  return when {
    // For example, coercing 12 into 3..10 returns 10, and coercing 5 returns 5.
    value < range.first -> range.first
    value > range.last -> range.last
    else -> value
  }
}

fun coerceIn(
  value: Long,
  minimumValue: Long,
  maximumValue: Long,
  ): Long {
  if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range:" +
    " maximum $maximumValue is less than minimum $minimumValue.")
  if (value < minimumValue) return minimumValue
  if (value > maximumValue) return maximumValue
  return value
}

fun coerceIn(
  value: Float,
  minimumValue: Float,
  maximumValue: Float,
  ): Float {
  if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range:" +
    " maximum $maximumValue is less than minimum $minimumValue.")
  if (value < minimumValue) return minimumValue
  if (value > maximumValue) return maximumValue
  return value
}

fun coerceIn(
  value: Double,
  minimumValue: Double,
  maximumValue: Double,
  ): Double {
  if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range:" +
    " maximum $maximumValue is less than minimum $minimumValue.")
  if (value < minimumValue) return minimumValue
  if (value > maximumValue) return maximumValue
  return value
}

fun <T : Comparable<T>> coerceIn(value: T, range: ClosedFloatingPointRange<T>): T {
  if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
  return when {
    // The value is below start only when value <= start holds and start <= value does not, under
    // the range's own ordering. Values that the ordering counts as equal to start are returned
    // unchanged.
    range.lessThanOrEquals(value, range.start) && !range.lessThanOrEquals(range.start, value) -> range.start
    // This mirrors the start check: the value must be strictly above endInclusive before the bound
    // replaces it.
    range.lessThanOrEquals(range.endInclusive, value) && !range.lessThanOrEquals(value, range.endInclusive) -> range.endInclusive
    else -> value
  }
}

internal fun IntRange2.reversed(): IntProgression {
  // The ends are swapped and the step is negated. For example, 1..5 with step 1 becomes 5 down to
  // 1 with step -1.
  return IntProgression(last, first, -step)
}

internal infix fun IntRange2.step(step: Int): IntProgression {
  if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
  // The new step keeps this range's direction, so a descending range stays descending with the new
  // size.
  return IntProgression(first, last, if (this.step > 0) step else -step)
}

infix fun Int.until(
  to: Int,
  ): IntRange2 {
  // to - 1 would wrap around at Int.MIN_VALUE, so that case returns EMPTY; for example, 3 until 6
  // gives 3..5.
  return if (to <= Int.MIN_VALUE) IntRange2.EMPTY else IntRange2(this, to - 1, 1)
}
