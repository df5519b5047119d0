package converters

import androidx.room.TypeConverter

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded

import json.adapters.y_2

class TypeConverters2 {

    val moshi: y_2

    init {
        // The Media and Action subtype adapters are added before o8.b_2(), and the instance is
        // built only after every adapter is in.
        val builder = y_2.a_2()
        builder.a(MediaTypeHolder.mediaAdapter)
        builder.a(ActionTypeHolder.actionAdapter)
        builder.a(o8.b_2())
        moshi = y_2(builder)
    }

    @TypeConverter
    fun serializeAction(action: Action?): String? {
        // A null action is stored as null. Nothing is caught here, so write errors propagate.
        return action?.let { moshi.a(Action::class.java).toJson(it) }
    }

    @TypeConverter
    fun deserializeAction(actionString: String?): Action? {
        if (actionString == null) return null
        // Any parse failure is logged and read back as null, so a bad stored value does not break
        // the read.
        return try {
            moshi.a(Action::class.java).fromJson(actionString) as Action?
        } catch (e: Throwable) {
            rw.a_2.a.c(e)
            null
        }
    }

    @TypeConverter
    fun deserializeMedia(mediaString: String?): Media? {
        if (mediaString == null) return null
        return try {
            moshi.a(Media::class.java).fromJson(mediaString) as Media?
        } catch (e: Throwable) {
            rw.a_2.a.c(e)
            null
        }
    }

    @TypeConverter
    fun deserializePerspective(perspectiveString: String?): PerspectiveEmbedded? {
        if (perspectiveString == null) return null
        return try {
            moshi.a(PerspectiveEmbedded::class.java).fromJson(perspectiveString) as PerspectiveEmbedded?
        } catch (e: Throwable) {
            rw.a_2.a.c(e)
            null
        }
    }
}
