/*
 * Room type converters that store an Action as a JSON string and turn stored JSON back into
 * Action, Media or PerspectiveEmbedded values, all through one Moshi instance per converter
 * object. The polymorphic factories from the two holders let the base Action and Media types
 * resolve to their subtypes through the "type" field. The reading methods do not let parse errors
 * escape: a null string gives null, and any failure is logged through Timber and also yields null.
 */
package converters

import androidx.room.TypeConverter

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import timber.log.Timber

class TypeConverters2 {

    val moshi: Moshi

    init {
        // The Media and Action subtype adapters are added before the Kotlin reflection factory, and the instance is
        // built only after every adapter is in.
        val builder = Moshi.Builder()
        // Moshi asks its factories in the order they were added, so the subtype factories get
        // Action and Media before the reflection factory does.
        builder.add(MediaTypeHolder.mediaAdapter)
        builder.add(ActionTypeHolder.actionAdapter)
        builder.add(KotlinJsonAdapterFactory())
        moshi = builder.build()
    }

    @TypeConverter
    fun serializeAction(action: Action?): String? {
        // A null Action is stored as a null column, not as a JSON string.
        return action?.let { moshi.adapter(Action::class.java).toJson(it) }
    }

    @TypeConverter
    fun deserializeAction(actionString: String?): Action? {
        if (actionString == null) return null
        return try {
            moshi.adapter(Action::class.java).fromJson(actionString) as Action?
        } catch (e: Throwable) {
            Timber.e(e)
            null
        }
    }

    @TypeConverter
    fun deserializeMedia(mediaString: String?): Media? {
        if (mediaString == null) return null
        return try {
            moshi.adapter(Media::class.java).fromJson(mediaString) as Media?
        } catch (e: Throwable) {
            Timber.e(e)
            null
        }
    }

    @TypeConverter
    fun deserializePerspective(perspectiveString: String?): PerspectiveEmbedded? {
        if (perspectiveString == null) return null
        return try {
            moshi.adapter(PerspectiveEmbedded::class.java).fromJson(perspectiveString) as PerspectiveEmbedded?
        } catch (e: Throwable) {
            Timber.e(e)
            null
        }
    }
}
