package json.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Optional

/**
 * Moshi adapter for optional strings: an empty Optional is written as JSON null and a JSON null is
 * read as an empty Optional.
 */
class OptionalAdapter {
    @ToJson
    fun toJson(value: Optional<String>): String? = value.orElse(null)

    @FromJson
    fun fromJson(value: String?): Optional<String> = Optional.ofNullable(value)
}
