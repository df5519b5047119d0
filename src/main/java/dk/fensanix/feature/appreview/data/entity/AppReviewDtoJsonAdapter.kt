/*
 * Reads and writes AppReviewDto as a JSON object of seven string fields. fromJson matches each key
 * to an index in options, keeps values in nullable locals and records in mask0 whether the
 * defaulted operatingSystem was present. It then calls the constructor directly, or, when
 * operatingSystem is absent, calls the synthetic defaults constructor by reflection and caches it
 * in constructorRef. A missing required key and a JSON null both throw through Moshi's Util
 * helpers. toJson writes all seven keys in the same order, including operatingSystem.
 */
package dk.fensanix.feature.appreview.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class AppReviewDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppReviewDto>() {
    /**
     * Key order fixes the indices returned by selectName, from 0 for deviceMake to 6 for body, so
     * reordering here means changing the when branches too.
     */
    private val options = JsonReader.Options.of(
        "deviceMake",
        "deviceModel",
        "operatingSystem",
        "osVersion",
        "appVersion",
        "subscriptionStatus",
        "body"
    )

    /**
     * The String adapter returns null for a JSON null, which is why each read below checks for
     * null itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "deviceBrand"
    )

    @Volatile
    private var constructorRef: Constructor<AppReviewDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AppReviewDto" + ")"
    }

    override fun fromJson(reader: JsonReader): AppReviewDto {
        var deviceBrand: String? = null
        var deviceModel: String? = null
        var operatingSystem: String? = null
        var osVersion: String? = null
        var appVersion: String? = null
        var subscriptionStatus: String? = null
        var body: String? = null
        // All bits start set. Bit 2 (value 4) belongs to operatingSystem, the third constructor
        // parameter, and is cleared when that key is read, so the defaults constructor keeps the
        // parsed value instead of substituting its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null value throws unexpectedNull, which
                    // differs from the missingProperty error raised later for an absent key.
                    deviceBrand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deviceBrand", "deviceMake",
                            reader
                        )
                }
                1 -> {
                    deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deviceModel", "deviceModel",
                            reader
                        )
                }
                2 -> {
                    operatingSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "operatingSystem", "operatingSystem",
                            reader
                        )
                    // 0xfffffffb has every bit set except bit 2, so this clears only the
                    // operatingSystem bit; for example, -1 and 0xfffffffb gives 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "osVersion", "osVersion",
                            reader
                        )
                }
                4 -> {
                    appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "appVersion", "appVersion",
                            reader
                        )
                }
                5 -> {
                    subscriptionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subscriptionStatus", "subscriptionStatus",
                            reader
                        )
                }
                6 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "feedback", "body",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffb only when operatingSystem was read; otherwise it is still -1. In
        // the first case no default is needed and the plain constructor is used.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return AppReviewDto(
                deviceBrand = deviceBrand ?: throw Util.missingProperty(
                    "deviceBrand", "deviceMake",
                    reader
                ),
                deviceModel = deviceModel ?: throw Util.missingProperty(
                    "deviceModel", "deviceModel",
                    reader
                ),
                operatingSystem = operatingSystem as String,
                osVersion = osVersion ?: throw Util.missingProperty(
                    "osVersion", "osVersion",
                    reader
                ),
                appVersion = appVersion ?: throw Util.missingProperty(
                    "appVersion", "appVersion",
                    reader
                ),
                subscriptionStatus = subscriptionStatus ?: throw Util.missingProperty(
                    "subscriptionStatus", "subscriptionStatus", reader
                ),
                feedback = body ?: throw Util.missingProperty(
                    "feedback", "body",
                    reader
                )
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: AppReviewDto::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // Arguments follow the synthetic constructor's layout: the seven fields, then the
            // mask, then null for the marker parameter. operatingSystem may be null here because
            // its mask bit tells the constructor to use the default.
            return localConstructor.newInstance(
                deviceBrand ?: throw Util.missingProperty(
                    "deviceBrand", "deviceMake",
                    reader
                ),
                deviceModel ?: throw Util.missingProperty(
                    "deviceModel", "deviceModel",
                    reader
                ),
                operatingSystem,
                osVersion ?: throw Util.missingProperty(
                    "osVersion", "osVersion",
                    reader
                ),
                appVersion ?: throw Util.missingProperty(
                    "appVersion", "appVersion",
                    reader
                ),
                subscriptionStatus ?: throw Util.missingProperty(
                    "subscriptionStatus", "subscriptionStatus", reader
                ),
                body ?: throw Util.missingProperty(
                    "feedback", "body",
                    reader
                ),
                mask0,
                null
            )
        }
    }

    /**
     * Writes keys in the same order as options and always emits operatingSystem, even when it
     * holds its default value.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: AppReviewDto?
    ) {
        // A null value is rejected instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceMake")
        stringAdapter.toJson(writer, value_.deviceBrand)
        writer.name("deviceModel")
        stringAdapter.toJson(writer, value_.deviceModel)
        writer.name("operatingSystem")
        stringAdapter.toJson(writer, value_.operatingSystem)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("subscriptionStatus")
        stringAdapter.toJson(writer, value_.subscriptionStatus)
        writer.name("body")
        stringAdapter.toJson(writer, value_.feedback)
        writer.endObject()
    }
}
