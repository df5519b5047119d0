/*
 * Reads and writes SearchResultPageDto as a JSON object through adapters taken from the given
 * Moshi instance. fromJson scans keys through the options table, fills one local per field, skips
 * unknown keys and builds the DTO once the object closes. Only results is required; every other
 * field may be missing or null. toJson writes all six keys in the same order and uses
 * recommendedContent as the key for relatedContent, so its output reads back through fromJson.
 */
package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

class SearchResultPageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultPageDto>() {
  /**
   * Positions 0 to 5 match the when branches in fromJson; the last entry is the JSON key for
   * relatedContent, not the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("results",
      "seeAllTordaRexAction", "seeAllVideoSeriesAction", "seeAllPrinoLinAction",
      "seeAllMagazineSeriesAction", "recommendedContent")

  private val resultsAdapter: JsonAdapter<List<SearchResultDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultDto::class.java),
      emptySet(), "results")

  /**
   * All four see-all fields share this adapter because they have one type, and
   * "seeAllTordaRexAction" only labels the lookup.
   */
  private val searchSubpageAdapter: JsonAdapter<ActionDto.SearchSubpage?> =
      moshi.adapter(ActionDto.SearchSubpage::class.java, emptySet(), "seeAllTordaRexAction")

  private val relatedContentAdapter: JsonAdapter<List<SectionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionDto::class.java),
      emptySet(), "relatedContent")

  override fun fromJson(reader: JsonReader): SearchResultPageDto {
    var results: List<SearchResultDto>? = null
    var seeAllTordaRexAction: ActionDto.SearchSubpage? = null
    var seeAllVideoSeriesAction: ActionDto.SearchSubpage? = null
    var seeAllPrinoLinAction: ActionDto.SearchSubpage? = null
    var seeAllMagazineSeriesAction: ActionDto.SearchSubpage? = null
    var relatedContent: List<SectionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // results must be present and non-null: a JSON null throws here, while an empty array is
        // accepted and gives an empty list.
        0 -> results = resultsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
            "results", reader)
        // An optional action ends up null both for a JSON null and for a missing key.
        1 -> seeAllTordaRexAction = searchSubpageAdapter.fromJson(reader)
        2 -> seeAllVideoSeriesAction = searchSubpageAdapter.fromJson(reader)
        3 -> seeAllPrinoLinAction = searchSubpageAdapter.fromJson(reader)
        4 -> seeAllMagazineSeriesAction = searchSubpageAdapter.fromJson(reader)
        5 -> relatedContent = relatedContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are consumed whole, nested values included, so extra fields in the
          // payload do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty fires only when results never appeared; for example, {"recommendedContent":
    // []} fails here.
    return SearchResultPageDto(
        results = results ?: throw Util.missingProperty("results", "results", reader),
        seeAllTordaRexAction = seeAllTordaRexAction,
        seeAllVideoSeriesAction = seeAllVideoSeriesAction,
        seeAllPrinoLinAction = seeAllPrinoLinAction,
        seeAllMagazineSeriesAction = seeAllMagazineSeriesAction,
        relatedContent = relatedContent
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResultPageDto?) {

    // A null page is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("results")
    resultsAdapter.toJson(writer, value.results)
    writer.name("seeAllTordaRexAction")
    searchSubpageAdapter.toJson(writer, value.seeAllTordaRexAction)
    writer.name("seeAllVideoSeriesAction")
    searchSubpageAdapter.toJson(writer, value.seeAllVideoSeriesAction)
    writer.name("seeAllPrinoLinAction")
    searchSubpageAdapter.toJson(writer, value.seeAllPrinoLinAction)
    writer.name("seeAllMagazineSeriesAction")
    searchSubpageAdapter.toJson(writer, value.seeAllMagazineSeriesAction)
    // Written under the JSON name so that a round trip maps back to relatedContent in fromJson.
    writer.name("recommendedContent")
    relatedContentAdapter.toJson(writer, value.relatedContent)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(").append("SearchResultPageDto")
				.append(')')
	}
}
