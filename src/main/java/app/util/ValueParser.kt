/*
 * Parses a string into the shape selected by parseType, which the constructor sets once. Type 11
 * gives an array of Long from a JSON array, 12 gives a Double, and any other value gives a
 * JSONObject.
 */
package app.util

import com.google.android.gms.internal.cast.g8_2
import org.json.JSONArray
import org.json.JSONObject

class ValueParser(type: Int) : g8_2, w8.b_2 {
    @JvmField
    var parseType = 0

    constructor() : this(0) {

    }

    init {
        parseType = type
    }

    override fun e(value: String): Any {
        return when (parseType) {
            11 -> {
                val jsonArray = JSONArray(value)
                val elements = ArrayList<Long>()

                // Accepts Long, Int and numeric String elements, so [1, "2"] gives [1, 2]. Any
                // other element type, such as a Double or a nested array, is skipped. A
                // non-numeric string throws NumberFormatException.
                for (i in 0 until jsonArray.length()) {
                    val element = jsonArray.get(i)

                    when (element) {
                        is Long -> {
                            elements.add(jsonArray.get(i) as Long)
                        }

                        is Int -> {
                            elements.add((jsonArray.get(i) as Int).toLong())
                        }

                        is String -> {
                            elements.add(jsonArray.get(i).toString().toLong())
                        }
                    }
                }
                elements.toTypedArray()
            }

            12 -> {
                // Malformed numbers throw NumberFormatException, and malformed JSON in the other
                // branches throws JSONException.
                value.toDouble()
            }

            else -> {
                JSONObject(value)
            }
        }
    }
}
