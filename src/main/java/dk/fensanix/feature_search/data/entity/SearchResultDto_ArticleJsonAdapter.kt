/*
 * Reads and writes the Article search result as a JSON object. In it, id, title, subtitle,
 * generalSubtitle and media must be present and non-null, while action may be null or absent. One
 * string adapter serves all four text fields; the media and action adapters come from the Moshi
 * instance passed in. fromJson collects values into nullable locals while walking the keys and
 * builds the Article after endObject. toJson writes all six names in the options order.
 */
package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class SearchResultDto_ArticleJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<SearchResultDto.Article>() {
	/**
	 * Each name's position here is the index selectName returns, so reordering this list without
	 * reordering the when branches would store values in the wrong fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"id",
			"title",
			"subtitle",
			"generalSubtitle",
			"media",
			"action",
	)

	/**
	 * Requested once and shared by all four required text fields.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"id")

	private val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
			emptySet(), "media")

	private val actionAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java,
			emptySet(), "action")

	override fun fromJson(reader: JsonReader): SearchResultDto.Article {
		var id: String? = null
		var title: String? = null
		var subtitle: String? = null
		var generalSubtitle: String? = null
		var media: MediaDto? = null
		var action: ActionDto? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// There are two failure paths. A key present with a JSON null throws
				// unexpectedNull here, while a key that never appears throws missingProperty when
				// the object is built below. For example, "id": null fails here, and an object
				// without id fails at construction.
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
						reader)
				1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
						"title", reader)
				2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
						"subtitle", reader)
				3 -> generalSubtitle = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("generalSubtitle", "generalSubtitle", reader)
				4 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
						reader)
				// action has no null check, so a null value and an absent key both leave it null.
				5 -> action = actionAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Built only after endObject, so the whole object, including skipped unknown keys, has
		// been consumed before any missingProperty check runs.
		return SearchResultDto.Article(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				title = title ?: throw Util.missingProperty("title", "title", reader),
				subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
				generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle",
						"generalSubtitle", reader),
				media = media ?: throw Util.missingProperty("media", "media", reader),
				action = action,
		)
	}

	override fun toJson(writer: JsonWriter, value: SearchResultDto.Article?) {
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
		writer.name("generalSubtitle")
		stringAdapter.toJson(writer, value.generalSubtitle)
		writer.name("media")
		mediaAdapter.toJson(writer, value.media)
		writer.name("action")
		actionAdapter.toJson(writer, value.action)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(SearchResultDto.Article)"
}
