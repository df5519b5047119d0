/*
 * Turns a blurhash string into a bitmap of the requested size. The header gives the component grid
 * size and AC scale, followed by one average colour and one two-character code per further
 * component. Each pixel sums every component's linear colour weighted by a product of cosines,
 * then converts it back to sRGB. Cosine tables live in two HashMaps kept across calls and are
 * filled during the first decode that needs them.
 */
package app.blurhash

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.withSign

/**
 * Decodes blurhash strings into bitmaps.
 */
object BlurHashDecoder {

    /**
     * Each key is pixel count times component count, so any later decode with the same product
     * reuses that table.
     */
    private val cosineCacheX = HashMap<Int, DoubleArray>()
    private val cosineCacheY = HashMap<Int, DoubleArray>()

    /** Decodes a blurhash string to a [Bitmap], or returns `null` if the string is not a valid blurhash. */
    fun decode(blurHash: String?, width: Int, height: Int): Bitmap? {
        if (blurHash == null || blurHash.length < 6) {
            return null
        }
        val numCompEnc = decodeBase83(0, 1, blurHash)
        val numCompX = (numCompEnc % 9) + 1
        val numCompY = (numCompEnc / 9) + 1
        // Worked example: an encoded size of 22 gives 22 % 9 + 1 = 5 columns and 22 / 9 + 1 = 3
        // rows, so the string must be 4 + 2·5·3 = 34 characters long.
        if (blurHash.length != (4 + (2 * numCompX * numCompY))) {
            return null
        }
        val maxValueEnc = decodeBase83(1, 2, blurHash)

        // The one-character scale ranges from 0 to 82, so maxValue ranges from 1/166 to 83/166;
        // for example, 82 gives 0.5.
        val maxValue = ((maxValueEnc + 1).toFloat()) / 166
        val colors =
            Array(numCompX * numCompY) { FloatArray(0) }

        for (i in colors.indices) {
            if (i == 0) {
                // The average colour is a 24-bit sRGB value in characters 2 to 5, split into bytes
                // and made linear.
                val colorEnc = decodeBase83(2, 6, blurHash)
                colors[i] = floatArrayOf(
                    srgbToLinear(colorEnc shr 16),
                    srgbToLinear((colorEnc shr 8) and 255),
                    srgbToLinear(colorEnc and 255)
                )
            } else {
                // Component i is stored in the two characters starting at 4 + 2i; for example, i =
                // 1 reads characters 6 and 7.
                val from = 4 + i * 2
                val colorEnc = decodeBase83(from, from + 2, blurHash)
                val value = 1.0f * maxValue
                // Each channel is a base-19 digit from 0 to 18. Digit 9 maps to 0 and digit 18
                // maps to 1; the signed square is then scaled by maxValue.
                val r = (colorEnc / (19 * 19)).toFloat()
                val g = ((colorEnc / 19) % 19).toFloat()
                val b = (colorEnc % 19).toFloat()
                fun pow2(f: Float): Float {
                    return f.pow(2).withSign(f)
                }

                colors[i] = floatArrayOf(
                    pow2((r - 9) / 9) * value,
                    pow2((g - 9) / 9) * value,
                    pow2((b - 9) / 9) * value
                )
            }
        }

        val pixels = IntArray(width * height)
        // If this key is not cached yet, cosineAt fills each entry during the pixel loops below;
        // otherwise it only reads them.
        val newCos = !cosineCacheX.containsKey(width * numCompX)
        val cosinesX =
            if (newCos) {
                cosineCacheX.getOrPut(width * numCompX) { DoubleArray(width * numCompX) }
            } else {
                cosineCacheX.getValue(width * numCompX)
            }

        val newCosY = !cosineCacheY.containsKey(height * numCompY)
        val cosinesY =
            if (newCosY) {
                cosineCacheY.getOrPut(height * numCompY) { DoubleArray(height * numCompY) }
            } else {
                cosineCacheY.getValue(height * numCompY)
            }

        for (y in 0 until height) {
            for (x in 0 until width) {
                var r = 0f
                var g = 0f
                var b = 0f
                for (j in 0 until numCompY) {
                    for (i in 0 until numCompX) {
                        val cosX = cosineAt(cosinesX, newCos, i, numCompX, x, width)

                        val cosY = cosineAt(cosinesY, newCosY, j, numCompY, y, height)
                        val basis = (cosX * cosY).toFloat()
                        val color = colors[j * numCompX + i]
                        r += color[0] * basis
                        g += color[1] * basis
                        b += color[2] * basis
                    }
                }
                // Pixels are stored row by row, as createBitmap expects.
                pixels[x + width * y] = Color.rgb(
                    linearToSrgbByte(r),
                    linearToSrgbByte(g),
                    linearToSrgbByte(b)
                )
            }
        }
        return pixels.let {
            Bitmap.createBitmap(it, width, height, Bitmap.Config.ARGB_8888)
        }
    }

    /** Returns the cached cosine, computing and storing it first when [built] is `true`. */
    private fun cosineAt(
        buffer: DoubleArray,
        built: Boolean,
        i: Int,
        numComp: Int,
        j: Int,
        numPixels: Int
    ): Double {
        // The value written here is cos(π·j·i / numPixels), stored at index i + numComp·j.
        if (built) {
            buffer[i + (numComp * j)] = kotlin.math.cos(PI * j * i.toDouble() / numPixels.toDouble())
        }
        return buffer[i + numComp * j]
    }

    /** The 83-character alphabet allowed in a blurhash string. */
    private const val CHARACTERS =
        "" +
            "0123456789" +
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
            "abcdefghijklmnopqrstuvwxyz" +
            "#\$%*+,-.:;=?@[]^_{|}~"

    /** A map of the [CHARACTERS] to their index values. */
    private val characterValues = CHARACTERS.withIndex().associate { it.value to it.index }

    /**
     * Reads characters from..to−1 as base-83 digits, most significant first, and skips any
     * character outside the alphabet; for example, "0A" gives 0·83 + 10 = 10.
     */
    private fun decodeBase83(from: Int, to: Int, str: String): Int {
        var result = 0
        for (i in from until to) {
            val idx = characterValues[str[i]]?.takeIf { it != -1 } ?: continue
            result *= 83
            result += idx
        }
        return result
    }

    /**
     * Uses the sRGB piecewise curve, so 255 maps to 1.0 and 0 maps to 0.
     */
    private fun srgbToLinear(colorEnc: Int): Float {
        val cf = colorEnc.toFloat() / 255.0f
        return when {
            cf <= 0.04045f -> cf / 12.92f
            else -> ((cf + 0.055f) / 1.055f).pow(2.4f)
        }
    }

    /**
     * Clamps to the range 0..1 and applies the inverse curve, rounding by adding 0.5 before
     * truncating; for example, 1.0 becomes 255.5 and then 255.
     */
    private fun linearToSrgbByte(cf: Float): Int {
        val v = cf.coerceIn(0f..1f)
        return when {
            v <= 0.0031308f -> v * 12.92f * 255f + 0.5f
            else -> (1.055f * v.pow(1 / 2.4f) - 0.055f) * 255 + 0.5f
        }.toInt()
    }
}
