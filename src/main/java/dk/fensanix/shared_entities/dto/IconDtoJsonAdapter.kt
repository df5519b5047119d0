package dk.fensanix.shared_entities.dto

import androidx.compose.ui.graphics.colorspace.b_2

import java.lang.reflect.Constructor

import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2

import n8.c

import sr.b0_2

class IconDtoJsonAdapter(moshi: y_2) : l_2<IconDto>() {
    /**
     * The constructor is cached lazily. Threads that race each store an equivalent constructor, so
     * the value stays consistent.
     */
    @Volatile
    private var constructorRef: Constructor<IconDto>? = null

    private val options: p_2.a_2 = p_2.a_2.a("name", "colors", "action")

    /**
     * "name" is required: a JSON null or a missing key throws. "colors" and "action" both accept
     * null.
     */
    private val stringAdapter: l_2<String> = moshi.c(String::class.java, b0_2.a, "name")

    private val nullableLayerColorsDtoAdapter: l_2<LayerColorsDto?> = moshi.c(LayerColorsDto::class.java, b0_2.a, "colors")
    private val nullableActionDtoAdapter: l_2<ActionDto?> = moshi.c(ActionDto::class.java, b0_2.a, "action")

    override fun fromJson(reader: p_2): IconDto {
        var name: String? = null

        // colors has no default in IconDto, so a missing "colors" key yields null directly and
        // needs no mask bit.
        var colors: LayerColorsDto? = null

        var action: ActionDto? = null

        // Bit 2 is cleared once "action" has been read; -5 means no defaulted field is missing
        var mask = -1

        reader.b()
        while (reader.e()) {
            when (reader.D(options)) {
                -1 -> {
                    reader.M()
                    reader.X()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw c.l("name", "name", reader)
                }

                1 -> {
                    colors = nullableLayerColorsDtoAdapter.fromJson(reader)
                }

                2 -> {
                    action = nullableActionDtoAdapter.fromJson(reader)
                    // The value 4 marks the third parameter, action. -1 and 4.inv() gives -5.
                    mask = mask and 4.inv()
                }
            }
        }
        reader.d()

        if (mask == -5) {
            return IconDto(
                name = name ?: throw c.g("name", "name", reader),
                colors = colors,
                action = action,
            )
        }

        // Missing fields fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<IconDto> = this.constructorRef
            ?: IconDto::class.java.getDeclaredConstructor(
                String::class.java,
                LayerColorsDto::class.java,
                ActionDto::class.java,
                Int::class.javaPrimitiveType,
                c.c_3,
            ).also { this.constructorRef = it }
        // mask is still -1 here, so bit 2 stays set and action takes its declared default of null.
        // name is checked before the call.
        return localConstructor.newInstance(
            name ?: throw c.g("name", "name", reader),
            colors,
            action,
            mask,
            null,
        )
    }

    override fun toJson(writer: u_2, value_: IconDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("name")
        stringAdapter.toJson(writer, value_.name)
        writer.g("colors")
        nullableLayerColorsDtoAdapter.toJson(writer, value_.colors)
        writer.g("action")
        nullableActionDtoAdapter.toJson(writer, value_.action)
        writer.e()
    }

    override fun toString(): String {
        return b_2.g(29, "GeneratedJsonAdapter(IconDto)", "toString(...)")
    }
}
