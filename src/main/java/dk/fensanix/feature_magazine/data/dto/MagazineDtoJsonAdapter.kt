/*
 * Reads and writes MagazineDto as a JSON object through Moshi, passing each field to a typed
 * adapter that it takes from the Moshi instance at construction. fromJson accepts the object's
 * names in any order and matches each against a fixed name table by index. It keeps the values in
 * locals and builds the DTO only after the object closes, so that required fields can be checked
 * at that point. toJson writes the fields back in one fixed order under the same names. Apart from
 * its child adapters, the adapter keeps no state between calls.
 */
package dk.fensanix.feature_magazine.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class MagazineDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MagazineDto>() {

  /**
   * The position of each name in this table is the index that selectName returns, so the when
   * branches in fromJson depend on this order; for example, "media" sits at index 7 and
   * "isFavourite" at index 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "title",
    "description",
    "seriesName",
    "category",
    "action",
    "shareAction",
    "media",
    "favouriteUrl",
    "isFavourite",
  )

  /**
   * Also used for title, description and seriesName, because all four are required plain strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "id",
  )

  /**
   * Also used for favouriteUrl, because both are strings that may be absent or null.
   */
  private val categoryAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
    String::class.java,
    emptySet(),
    "category",
  )

  private val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter<ActionDto?>(
    ActionDto::class.java,
    emptySet(),
    "action",
  )

  private val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter<MediaDto>(
    MediaDto::class.java,
    emptySet(),
    "media",
  )

  private val isFavouriteAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
    Boolean::class.javaObjectType,
    emptySet(),
    "isFavourite",
  )

  /**
   * A required field that is present with a null value throws through unexpectedNull straight
   * away. A required field that never appears throws through missingProperty once the object ends.
   * If a name occurs twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): MagazineDto {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var seriesName: String? = null
    var category: String? = null
    var action: ActionDto? = null
    var shareAction: ActionDto? = null
    var media: MediaDto? = null
    var favouriteUrl: String? = null
    var isFavourite: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = idAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        3 -> seriesName = idAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("seriesName", "seriesName", reader)
        4 -> category = categoryAdapter.fromJson(reader)
        5 -> action = actionAdapter.fromJson(reader)
        6 -> shareAction = actionAdapter.fromJson(reader)
        7 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        8 -> favouriteUrl = categoryAdapter.fromJson(reader)
        9 -> isFavourite = isFavouriteAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so the next
          // hasNext call lands on the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields that are absent stay null here, so category, action, shareAction,
    // favouriteUrl and isFavourite may all reach the DTO as null.
    return MagazineDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        seriesName = seriesName ?: throw Util.missingProperty("seriesName", "seriesName", reader),
        category = category,
        action = action,
        shareAction = shareAction,
        media = media ?: throw Util.missingProperty("media", "media", reader),
        favouriteUrl = favouriteUrl,
        isFavourite = isFavourite
    )
  }

  /**
   * Each name is written in turn. With Moshi's default writer settings, a null optional value
   * drops its name from the output unless serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, value_: MagazineDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("title")
    idAdapter.toJson(writer, value_.title)
    writer.name("description")
    idAdapter.toJson(writer, value_.description)
    writer.name("seriesName")
    idAdapter.toJson(writer, value_.seriesName)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("shareAction")
    actionAdapter.toJson(writer, value_.shareAction)
    writer.name("media")
    mediaAdapter.toJson(writer, value_.media)
    writer.name("favouriteUrl")
    categoryAdapter.toJson(writer, value_.favouriteUrl)
    writer.name("isFavourite")
    isFavouriteAdapter.toJson(writer, value_.isFavourite)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the exact length: 21 characters for "GeneratedJsonAdapter(", 11 for
   * "MagazineDto" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MagazineDto").append(')') }
}
