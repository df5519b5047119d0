package dk.fensanix.shared_entities.dto.modules

import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2
import n8.c

class TagDtoJsonAdapter(
        moshi: y_2
) : l_2<TagDto>() {

    /**
     * Indices 0, 1 and 2 in the when below follow this name order, so reordering these names
     * breaks the mapping.
     */
    private val options: p_2.a_2 = p_2.a_2.a("title", "icon", "textAreaColors")

    private val stringAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "title")
    private val nullableIconDtoAdapter: l_2<IconDto?> = moshi.c(IconDto::class.java, emptySet(), "icon")
    private val layerColorsDtoAdapter: l_2<LayerColorsDto> = moshi.c(LayerColorsDto::class.java, emptySet(), "textAreaColors")

    override fun fromJson(reader: p_2): TagDto {
        reader.b()

        var title: String? = null
        var icon: IconDto? = null
        var textAreaColors: LayerColorsDto? = null
        while (reader.e()) {
            when (reader.D(options)) {
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.M()
                    reader.X()
                }
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw c.l("title", "title", reader)
                // Unlike title and textAreaColors, an explicit null for icon is accepted without
                // throwing.
                1 -> icon = nullableIconDtoAdapter.fromJson(reader)
                2 -> textAreaColors = layerColorsDtoAdapter.fromJson(reader)
                        ?: throw c.l("textAreaColors", "textAreaColors", reader)
            }
        }
        reader.d()
        // Only title and textAreaColors are checked here, so a missing icon key leaves icon null.
        if (title == null) throw c.g("title", "title", reader)
        if (textAreaColors == null) throw c.g("textAreaColors", "textAreaColors", reader)
        return TagDto(title, icon, textAreaColors)
    }

    override fun toJson(writer: u_2, value_: TagDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("title")
        stringAdapter.toJson(writer, value_.title)
        // The icon key is always written, even when value_.icon is null.
        writer.g("icon")
        nullableIconDtoAdapter.toJson(writer, value_.icon)
        writer.g("textAreaColors")
        layerColorsDtoAdapter.toJson(writer, value_.textAreaColors)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TagDto)"
}
