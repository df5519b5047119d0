/*
 * Turns stack traces and JSON text into compact forms: one method drops long runs of repeated
 * frame sequences, one renders a value as its string form, and one parses JSON array text into an
 * array of strings. The methods share no state, so each call stands alone.
 */
package app.util2

import deserialization.ValueDeserializer
import org.json.JSONArray
import serialization.ValueConverter
import serialization.ValueSerializer

class TraceJsonConverter : StackTraceTrimmer, ValueDeserializer, ValueSerializer, ValueConverter {

    /**
     * Collapses frame sequences that repeat right after each other, keeping at most ten
     * consecutive copies of such a sequence.
     */
    override fun collapseRepeatedFrames(
        elements: Array<StackTraceElement>,
    ): Array<StackTraceElement> {
        // Maps each frame to the index where it was last seen; a hit marks a possible repeat whose
        // span is the distance back to that index.
        val encountered = HashMap<StackTraceElement, Int>()
        val collapsed = arrayOfNulls<StackTraceElement>(elements.size)
        var collapsedCount = 0
        var repeatCount = 1
        var i = 0
        while (i < elements.size) {
            val element = elements[i]
            val repeatStart = encountered[element]
            var next = i
            var repeated = false
            if (repeatStart != null) {
                val repeatSpanLength = i - repeatStart
                // A repeat counts only if enough frames remain from i to hold a full copy of the
                // span.
                if (i + repeatSpanLength <= elements.size) {
                    repeated = true
                    for (j in 0 until repeatSpanLength) {
                        if (elements[repeatStart + j] != elements[i + j]) {
                            repeated = false
                            break
                        }
                    }
                    if (repeated) {
                        if (repeatCount < 10) {
                            System.arraycopy(elements, i, collapsed, collapsedCount, repeatSpanLength)
                            collapsedCount += repeatSpanLength
                            repeatCount++
                        }
                        // Whether copied or dropped, the whole repeated span is skipped. E.g. A B
                        // A B A B C: at index 2, A was seen at 0, span 2, A B matches and is
                        // copied; at 4 the same happens; C is then added, giving all seven frames
                        // back.
                        next = i + repeatSpanLength - 1
                    }
                }
            }
            // A frame that starts no repeat ends any run, so the next repeat counts from one
            // again.
            if (!repeated) {
                collapsed[collapsedCount] = elements[i]
                collapsedCount++
                repeatCount = 1
            }
            encountered[element] = i
            i = next + 1
        }
        val result = when {
            // Only the filled prefix is returned; empty input comes back as the same array.
            collapsedCount < elements.size ->
                collapsed.copyOf(collapsedCount).requireNoNulls()

            // nothing was collapsed - no point in copying the array
            else ->
                elements
        }
        return result
    }

    override fun serialize(value: Any?): String {
        // TODO: This isn't proper serialization. If the value is
        //  an array, a null, etc, this will produce a wrong,
        //  unparsable result.
        val result = "$value"
        return result
    }

    override fun deserialize(value: String): Array<String> {
        // Throws JSONException when the text is not a JSON array; each item becomes its toString
        // text, so nested objects or arrays come back as JSON text.
        val jsonArray = JSONArray(value)
        val mutableList = ArrayList<String>()
        for (i in 0..<jsonArray.length()) {
            mutableList.add(jsonArray.get(i).toString())
        }
        val result = mutableList.toTypedArray()
        return result
    }
}
