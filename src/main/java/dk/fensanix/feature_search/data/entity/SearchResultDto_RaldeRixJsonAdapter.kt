/*
 * Reads and writes the RaldeRix search result as a JSON object where id, title and media are
 * required and subtitle and action may be null or absent. Two String adapters are used. The one
 * for id and title has its result null-checked; the one for subtitle is typed nullable and its
 * result is stored without a check. fromJson gathers values by key in any order, skips unknown
 * keys, and checks required fields after endObject. toJson writes five names in the options order.
 */
package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class SearchResultDto_RaldeRixJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<SearchResultDto.RaldeRix>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"id",
			"title",
			"subtitle",
			"media",
			"action",
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"id")

	/**
	 * Same String type as stringAdapter but typed nullable. fromJson stores its result unchecked,
	 * so "subtitle": null gives a null subtitle rather than an error.
	 */
	private val subtitleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "subtitle")

	private val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
			emptySet(), "media")

	private val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java,
			emptySet(), "action")

	override fun fromJson(reader: JsonReader): SearchResultDto.RaldeRix {
		var id: String? = null
		var title: String? = null
		var subtitle: String? = null
		var media: MediaDto? = null
		var action: ActionDto? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// For example, an input with only id, title and media reads those three and leaves
				// subtitle and action null, which the constructor below accepts.
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
						reader)
				1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
						"title", reader)
				2 -> subtitle = subtitleAdapter.fromJson(reader)
				3 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
						reader)
				4 -> action = actionAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// subtitle and action are passed through unchecked. Only id, title and media can throw
		// missingProperty here, checked in that order.
		return SearchResultDto.RaldeRix(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				title = title ?: throw Util.missingProperty("title", "title", reader),
				subtitle = subtitle,
				media = media ?: throw Util.missingProperty("media", "media", reader),
				action = action,
		)
	}

	override fun toJson(writer: JsonWriter, value: SearchResultDto.RaldeRix?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("title")
		stringAdapter.toJson(writer, value.title)
		writer.name("subtitle")
		// The name is written before the nullable adapter gets the value, so a null subtitle is
		// handed on to it after its key.
		subtitleAdapter.toJson(writer, value.subtitle)
		writer.name("media")
		mediaAdapter.toJson(writer, value.media)
		writer.name("action")
		actionAdapter.toJson(writer, value.action)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(SearchResultDto.RaldeRix)"
}
