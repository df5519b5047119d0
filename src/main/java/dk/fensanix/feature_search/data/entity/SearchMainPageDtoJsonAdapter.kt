/*
 * Converts SearchMainPageDto to and from JSON by key name, handing each field to an adapter that
 * the Moshi instance supplies at construction. fromJson reads keys in any order into locals and
 * builds the object only after the closing brace. So a missing sectionList is reported there,
 * while an explicit null is reported as soon as it is read. toJson writes both names in a fixed
 * order.
 */
package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.modules.SectionListDto

class SearchMainPageDtoJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<SearchMainPageDto>() {
	/**
	 * Indexes here must match the when branches in fromJson: selectName returns 0 for sectionList,
	 * 1 for banner and -1 for any other name.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"sectionList",
			"banner",
	)

	private val sectionListAdapter: JsonAdapter<SectionListDto> =
			moshi.adapter(SectionListDto::class.java, emptySet(), "sectionList")

	private val bannerAdapter: JsonAdapter<BannerDto> = moshi.adapter(BannerDto::class.java,
			emptySet(), "banner")

	override fun fromJson(reader: JsonReader): SearchMainPageDto {
		var sectionList: SectionListDto? = null
		var banner: BannerDto? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> sectionList = sectionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionList",
						"sectionList", reader)
				// There is no null check, so banner stays null when the value is null or the key
				// is absent. If a key repeats, the last value wins.
				1 -> banner = bannerAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipValue consumes nested objects or arrays whole, so extra fields of any
					// shape do not stop parsing.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return SearchMainPageDto(
				sectionList = sectionList ?: throw Util.missingProperty("sectionList", "sectionList",
						reader),
				banner = banner,
		)
	}

	override fun toJson(writer: JsonWriter, value: SearchMainPageDto?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("sectionList")
		sectionListAdapter.toJson(writer, value.sectionList)
		writer.name("banner")
		bannerAdapter.toJson(writer, value.banner)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(SearchMainPageDto)"
}
