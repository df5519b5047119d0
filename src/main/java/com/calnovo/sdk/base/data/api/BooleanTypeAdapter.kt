/*
 * Reads a JSON value as a Boolean that is true only when its string form is "1" or "true" in any
 * case, so "TRUE" gives true and "0", "yes" or "false" give false.
 */
package com.calnovo.sdk.base.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class BooleanTypeAdapter : JsonDeserializer<Boolean> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Boolean = TRUE_NUMBER.equals(json.asString, ignoreCase = true) ||
        TRUE_STRING.equals(json.asString, ignoreCase = true)
    companion object {
        private const val TRUE_NUMBER = "1"
        private const val TRUE_STRING = "true"
    }
}
