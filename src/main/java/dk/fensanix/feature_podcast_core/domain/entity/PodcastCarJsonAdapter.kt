/*
 * Converts PodcastCar to and from JSON with Moshi. fromJson reads the keys in any order into local
 * variables, then checks that every required one arrived. toJson writes all five keys in a fixed
 * order. The nested Media and Action objects are handled by adapters that the constructor gets
 * from moshi.
 */
package dk.fensanix.feature_podcast_core.domain.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media

class PodcastCarJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastCar>() {
    /**
     * selectName returns the position of a key in this list, and the branches in fromJson depend
     * on that position, so the order must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "subtitle", "image", "action")

    /**
     * This one adapter is shared by id, title and subtitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val mediaAdapter: JsonAdapter<Media> = moshi.adapter(Media::class.java, emptySet(),
            "image")

    private val actionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(),
            "action")

    /**
     * An explicit null on a required key throws unexpectedNull at once. A missing required key
     * throws missingProperty only after the whole object has been read. For example, an object
     * that has no title key fails at the end, while "title":null fails when that key is read.
     */
    override fun fromJson(reader: JsonReader): PodcastCar {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var image: Media? = null
        var action: Action? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> image = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                // Action is optional, so a null value is kept and does not throw.
                4 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    // When selectName returns -1, the name is not consumed, so skipName must run
                    // before skipValue. Unknown keys such as "extra" are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PodcastCar(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                image ?: throw Util.missingProperty("image", "image", reader),
                action
        )
    }

    override fun toJson(writer: JsonWriter, value: PodcastCar?) {
        // A null value is rejected here, so a caller that needs to write null must wrap this
        // adapter with nullSafe().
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
        writer.name("image")
        mediaAdapter.toJson(writer, value.image)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PodcastCar)"
    }
}
