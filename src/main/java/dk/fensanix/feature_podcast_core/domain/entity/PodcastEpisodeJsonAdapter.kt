/*
 * Converts PodcastEpisode objects to and from JSON objects with Moshi. The constructor asks the
 * given Moshi for one adapter per value type, and both directions hand each property to those
 * adapters. fromJson gathers every key into a local and rejects a null result for a non-nullable
 * property as it reads. Once the object closes it rejects absent required keys, then builds the
 * episode: through the primary constructor when downloadItem was present, or else through the
 * Kotlin defaults constructor, found by reflection and cached. toJson writes all 23 properties
 * under the same keys and in the same order that options lists, including categoryName for
 * category.
 */
package dk.fensanix.feature_podcast_core.domain.entity

import app.download2.DownloadItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded
import java.lang.reflect.Constructor
import podcast.model.AudioTrack

/**
 * Reads and writes PodcastEpisode field by field. downloadItem is the only field with a default:
 * when its key is absent the constructor with defaults is used.
 */
@Suppress("all", "SpellCheckingInspection")
public class PodcastEpisodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PodcastEpisode>() {
  /**
   * selectName returns indices in this order, from id at 0 to seriesAction at 22.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "subtitle",
      "seriesName", "categoryName", "description", "publishingDate", "producedBy", "media",
      "seasonName", "episodeNumber", "seriesId", "action", "linkedVideoUrl", "linkedVideoMedia",
      "shareAction", "perspective", "favouriteUrl", "isFavourite", "downloadItem", "audioTrack",
      "episodeAction", "seriesAction")

  /**
   * Shared by every non-nullable String property; in fromJson the ?: throw after each call turns a
   * null result into an error naming that property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by category, producedBy, seasonName and linkedVideoUrl, whose results fromJson stores
   * without any null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "category")

  /**
   * Int::class.java is the primitive int class, the same type that getDeclaredConstructor expects
   * for the episodeNumber parameter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "episodeNumber")

  private val mediaAdapter: JsonAdapter<Media> = moshi.adapter(Media::class.java, emptySet(), "media")

  /**
   * Used for action, shareAction, episodeAction and seriesAction.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  /**
   * Same Media type as mediaAdapter, but a null result for linkedVideoMedia is kept instead of
   * rejected.
   */
  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, emptySet(),
      "linkedVideoMedia")

  private val nullablePerspectiveEmbeddedAdapter: JsonAdapter<PerspectiveEmbedded?> =
      moshi.adapter(PerspectiveEmbedded::class.java, emptySet(), "perspective")

  /**
   * Boolean::class.java is the primitive boolean class, used only for isFavourite.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFavourite")

  /**
   * downloadItem may be null even when its key is present; presence, not value, decides which
   * constructor fromJson uses.
   */
  private val nullableDownloadItemAdapter: JsonAdapter<DownloadItem?> =
      moshi.adapter(DownloadItem::class.java, emptySet(), "downloadItem")

  private val audioTrackAdapter: JsonAdapter<AudioTrack> = moshi.adapter(AudioTrack::class.java,
      emptySet(), "audioTrack")

  /**
   * The constructor with defaults, looked up once on first use.
   */
  @Volatile
  private var constructorRef: Constructor<PodcastEpisode>? = null

  /**
   * Fixed label for logs and error messages; the capacity 36 is exactly the label's length.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(PodcastEpisode)") }

  /**
   * Reads one JSON object into an episode. Each key's value overwrites its local, so for a
   * duplicated key the last value wins. The errors for null or missing required values are built
   * by Util from the property name, the JSON key and the reader.
   */
  override fun fromJson(reader: JsonReader): PodcastEpisode {
    // Locals start null, so after the loop null means the key never appeared; for nullable
    // properties it can also mean an explicit JSON null.
    var id: String? = null
    var name: String? = null
    var subtitle: String? = null
    var seriesName: String? = null
    var category: String? = null
    var description: String? = null
    var publishingDate: String? = null
    var producedBy: String? = null
    var media: Media? = null
    var seasonName: String? = null
    var episodeNumber: Int? = null
    var seriesId: String? = null
    var action: Action? = null
    var linkedVideoUrl: String? = null
    var linkedVideoMedia: Media? = null
    var shareAction: Action? = null
    var perspective: PerspectiveEmbedded? = null
    var favouriteUrl: String? = null
    var isFavourite: Boolean? = null
    var downloadItem: DownloadItem? = null
    var audioTrack: AudioTrack? = null
    var episodeAction: Action? = null
    var seriesAction: Action? = null
    // Bit 19 (downloadItem) is cleared once its key is read; a set bit selects its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed.
      when (reader.selectName(options)) {
        // A non-nullable property fails as soon as its adapter returns null, before the rest of
        // the object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
            reader)
        3 -> seriesName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesName",
            "seriesName", reader)
        // Index 4 is the JSON key categoryName, stored in category.
        4 -> category = nullableStringAdapter.fromJson(reader)
        5 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        6 -> publishingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishingDate",
            "publishingDate", reader)
        7 -> producedBy = nullableStringAdapter.fromJson(reader)
        8 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
        9 -> seasonName = nullableStringAdapter.fromJson(reader)
        10 -> episodeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeNumber",
            "episodeNumber", reader)
        11 -> seriesId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesId", "seriesId",
            reader)
        12 -> action = nullableActionAdapter.fromJson(reader)
        13 -> linkedVideoUrl = nullableStringAdapter.fromJson(reader)
        14 -> linkedVideoMedia = nullableMediaAdapter.fromJson(reader)
        15 -> shareAction = nullableActionAdapter.fromJson(reader)
        16 -> perspective = nullablePerspectiveEmbeddedAdapter.fromJson(reader)
        17 -> favouriteUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favouriteUrl",
            "favouriteUrl", reader)
        18 -> isFavourite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavourite",
            "isFavourite", reader)
        19 -> {
          downloadItem = nullableDownloadItemAdapter.fromJson(reader)
          // The bit is cleared even when the value is null, so an explicit JSON null gives a null
          // downloadItem rather than the default. Example: -1 and (1 shl 19).inv() gives -524289,
          // the value that the check after the loop compares against.
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> audioTrack = audioTrackAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioTrack",
            "audioTrack", reader)
        21 -> episodeAction = nullableActionAdapter.fromJson(reader)
        22 -> seriesAction = nullableActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it and its whole value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required keys are checked only after the object closes, so a key is accepted wherever it
    // sits among the others.
    reader.endObject()
    // -524289 means only bit 19 was cleared; when downloadItem is absent, mask0 stays -1 and the
    // else branch runs.
    if (mask0 == (1 shl 19).inv()) {
      // Every field with a default was present, so the primary constructor is enough.
      return PodcastEpisode(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          seriesName = seriesName ?: throw Util.missingProperty("seriesName", "seriesName", reader),
          category = category,
          description = description ?: throw Util.missingProperty("description", "description", reader),
          publishingDate = publishingDate ?: throw Util.missingProperty("publishingDate",
              "publishingDate", reader),
          producedBy = producedBy,
          media = media ?: throw Util.missingProperty("media", "media", reader),
          seasonName = seasonName,
          episodeNumber = episodeNumber ?: throw Util.missingProperty("episodeNumber", "episodeNumber",
              reader),
          seriesId = seriesId ?: throw Util.missingProperty("seriesId", "seriesId", reader),
          action = action,
          linkedVideoUrl = linkedVideoUrl,
          linkedVideoMedia = linkedVideoMedia,
          shareAction = shareAction,
          perspective = perspective,
          favouriteUrl = favouriteUrl ?: throw Util.missingProperty("favouriteUrl", "favouriteUrl",
              reader),
          isFavourite = isFavourite ?: throw Util.missingProperty("isFavourite", "isFavourite", reader),
          downloadItem = downloadItem,
          audioTrack = audioTrack ?: throw Util.missingProperty("audioTrack", "audioTrack", reader),
          episodeAction = episodeAction,
          seriesAction = seriesAction
      )
    } else {
      // For a class with default parameters, Kotlin provides an extra constructor that takes all
      // 23 arguments, then an int mask and a DefaultConstructorMarker. The types listed here must
      // follow PodcastEpisode's parameter order exactly, using primitive int and boolean. Threads
      // that race here may each look the constructor up, and either result is kept.
      val localConstructor: Constructor<PodcastEpisode> = this.constructorRef
          ?: PodcastEpisode::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Media::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Action::class.java, String::class.java,
          Media::class.java, Action::class.java, PerspectiveEmbedded::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, DownloadItem::class.java, AudioTrack::class.java,
          Action::class.java, Action::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is -1 here, so its set bit 19 tells the constructor to replace the null passed for
      // downloadItem with the default; every other argument is used as given. Exceptions thrown by
      // the constructor arrive wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          seriesName ?: throw Util.missingProperty("seriesName", "seriesName", reader),
          category,
          description ?: throw Util.missingProperty("description", "description", reader),
          publishingDate ?: throw Util.missingProperty("publishingDate", "publishingDate", reader),
          producedBy,
          media ?: throw Util.missingProperty("media", "media", reader),
          seasonName,
          episodeNumber ?: throw Util.missingProperty("episodeNumber", "episodeNumber", reader),
          seriesId ?: throw Util.missingProperty("seriesId", "seriesId", reader),
          action,
          linkedVideoUrl,
          linkedVideoMedia,
          shareAction,
          perspective,
          favouriteUrl ?: throw Util.missingProperty("favouriteUrl", "favouriteUrl", reader),
          isFavourite ?: throw Util.missingProperty("isFavourite", "isFavourite", reader),
          downloadItem,
          audioTrack ?: throw Util.missingProperty("audioTrack", "audioTrack", reader),
          episodeAction,
          seriesAction,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes one JSON object whose keys and order match options, so fromJson reads every key that
   * this method writes.
   */
  override fun toJson(writer: JsonWriter, value_: PodcastEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("seriesName")
    stringAdapter.toJson(writer, value_.seriesName)
    // category is written under categoryName, the key that fromJson maps to index 4.
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("publishingDate")
    stringAdapter.toJson(writer, value_.publishingDate)
    writer.name("producedBy")
    nullableStringAdapter.toJson(writer, value_.producedBy)
    writer.name("media")
    mediaAdapter.toJson(writer, value_.media)
    writer.name("seasonName")
    nullableStringAdapter.toJson(writer, value_.seasonName)
    writer.name("episodeNumber")
    intAdapter.toJson(writer, value_.episodeNumber)
    writer.name("seriesId")
    stringAdapter.toJson(writer, value_.seriesId)
    writer.name("action")
    nullableActionAdapter.toJson(writer, value_.action)
    writer.name("linkedVideoUrl")
    nullableStringAdapter.toJson(writer, value_.linkedVideoUrl)
    writer.name("linkedVideoMedia")
    nullableMediaAdapter.toJson(writer, value_.linkedVideoMedia)
    writer.name("shareAction")
    nullableActionAdapter.toJson(writer, value_.shareAction)
    writer.name("perspective")
    nullablePerspectiveEmbeddedAdapter.toJson(writer, value_.perspective)
    writer.name("favouriteUrl")
    stringAdapter.toJson(writer, value_.favouriteUrl)
    writer.name("isFavourite")
    booleanAdapter.toJson(writer, value_.isFavourite)
    writer.name("downloadItem")
    nullableDownloadItemAdapter.toJson(writer, value_.downloadItem)
    writer.name("audioTrack")
    audioTrackAdapter.toJson(writer, value_.audioTrack)
    writer.name("episodeAction")
    nullableActionAdapter.toJson(writer, value_.episodeAction)
    writer.name("seriesAction")
    nullableActionAdapter.toJson(writer, value_.seriesAction)
    writer.endObject()
  }
}
