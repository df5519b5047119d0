package dk.fensanix.shared_entities.dto

import androidx.compose.ui.graphics.colorspace.b_2

import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2

import sr.b0_2

class LayerColorsDtoJsonAdapter(moshi: y_2) : l_2<LayerColorsDto>() {
    private val options: p_2.a_2 = p_2.a_2.a("backgroundColor", "foregroundColor")

    /**
     * One nullable String adapter serves both colour fields.
     */
    private val nullableStringAdapter: l_2<String?> = moshi.c(String::class.java, b0_2.a, "backgroundColor")

    /**
     * Both fields are optional. A missing key and an explicit null both leave the field null, so
     * this never throws for absent keys.
     */
    override fun fromJson(reader: p_2): LayerColorsDto {
        var backgroundColor: String? = null
        var foregroundColor: String? = null

        reader.b()
        while (reader.e()) {
            when (reader.D(options)) {
                -1 -> {
                    reader.M()
                    reader.X()
                }

                0 -> {
                    // The raw string is kept unvalidated; parsing happens only in unwrap.
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    foregroundColor = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.d()
        return LayerColorsDto(
            backgroundColor = backgroundColor,
            foregroundColor = foregroundColor,
        )
    }

    override fun toJson(writer: u_2, value_: LayerColorsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.g("foregroundColor")
        nullableStringAdapter.toJson(writer, value_.foregroundColor)
        writer.e()
    }

    override fun toString(): String {
        return b_2.g(36, "GeneratedJsonAdapter(LayerColorsDto)", "toString(...)")
    }
}
