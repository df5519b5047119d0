/*
 * Small formatting and hashing helpers. formatWith formats a prefix of an argument array, and the
 * two hash helpers fold a value into a running hash as (result + hash) * multiplication.
 */
package app.io

import androidx.compose.ui.graphics.Color

fun formatWith(args: Array<Any?>, count: Int, format: String, expressionName: String): String {
    // copyOf(count) truncates the arguments to count, or pads them with nulls when count exceeds
    // the array size.
    val result = String.format(format, *args.copyOf(count))
    return result
}

fun hashFloat(value: Float, result: Int, multiplication: Int): Int {
    return (result + value.hashCode()) * multiplication
}

fun hashColor(brush: Long, result: Int, multiplication: Int): Int {
    // The Long is reinterpreted bit for bit as a ULong to build the Color.
    return (result + Color(brush.toULong()).hashCode()) * multiplication
}
