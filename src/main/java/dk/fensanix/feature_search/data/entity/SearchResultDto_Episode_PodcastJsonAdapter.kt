/*
 * Reads and writes a podcast-episode search result as a JSON object with six required strings and
 * required media, plus action and accessory, which may be null or absent. One shared string
 * adapter handles id, title, subtitle, description, generalSubtitle and generalDescription. Media,
 * action and accessory each get their own adapter from the Moshi instance. fromJson fills nullable
 * locals in whatever key order the input uses, skips unknown keys, and checks required fields only
 * when building the Podcast after endObject. toJson writes all nine names in the options order.
 */
package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.AccessoryDto

class SearchResultDto_Episode_PodcastJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<SearchResultDto.Episode.Podcast>() {
	/**
	 * selectName returns the index of the matched name, from 0 for id up to 8 for accessory, and
	 * each when branch in fromJson is keyed to that index.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"id",
			"title",
			"subtitle",
			"description",
			"generalSubtitle",
			"generalDescription",
			"media",
			"action",
			"accessory",
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"id")

	private val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
			emptySet(), "media")

	/**
	 * Typed as nullable, like accessoryAdapter below. Neither result gets a null check in
	 * fromJson, so both are stored as read.
	 */
	private val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java,
			emptySet(), "action")

	private val accessoryAdapter: JsonAdapter<AccessoryDto?> =
			moshi.adapter(AccessoryDto::class.java, emptySet(), "accessory")

	override fun fromJson(reader: JsonReader): SearchResultDto.Episode.Podcast {
		var id: String? = null
		var title: String? = null
		var subtitle: String? = null
		var description: String? = null
		var generalSubtitle: String? = null
		var generalDescription: String? = null
		var media: MediaDto? = null
		var action: ActionDto? = null
		var accessory: AccessoryDto? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A required field that arrives as JSON null fails at once with unexpectedNull,
				// which names the field. If a field arrives twice, the later value replaces the
				// earlier one.
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
						reader)
				1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
						"title", reader)
				2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
						"subtitle", reader)
				3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
						"description", reader)
				4 -> generalSubtitle = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("generalSubtitle", "generalSubtitle", reader)
				5 -> generalDescription = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("generalDescription", "generalDescription", reader)
				6 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
						reader)
				7 -> action = actionAdapter.fromJson(reader)
				8 -> accessory = accessoryAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Arguments are evaluated in order, so the first missing required field reached is the one
		// reported. For example, an object lacking both title and media fails on title.
		return SearchResultDto.Episode.Podcast(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				title = title ?: throw Util.missingProperty("title", "title", reader),
				subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
				description = description ?: throw Util.missingProperty("description",
						"description", reader),
				generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle",
						"generalSubtitle", reader),
				generalDescription = generalDescription ?:
						throw Util.missingProperty("generalDescription", "generalDescription", reader),
				media = media ?: throw Util.missingProperty("media", "media", reader),
				action = action,
				accessory = accessory,
		)
	}

	override fun toJson(writer: JsonWriter, value: SearchResultDto.Episode.Podcast?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("title")
		stringAdapter.toJson(writer, value.title)
		writer.name("subtitle")
		stringAdapter.toJson(writer, value.subtitle)
		writer.name("description")
		stringAdapter.toJson(writer, value.description)
		writer.name("generalSubtitle")
		stringAdapter.toJson(writer, value.generalSubtitle)
		writer.name("generalDescription")
		stringAdapter.toJson(writer, value.generalDescription)
		writer.name("media")
		mediaAdapter.toJson(writer, value.media)
		// The name is written for nullable fields too, and a null action or accessory is handed on
		// to its adapter.
		writer.name("action")
		actionAdapter.toJson(writer, value.action)
		writer.name("accessory")
		accessoryAdapter.toJson(writer, value.accessory)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(SearchResultDto.Episode.Podcast)"
}
