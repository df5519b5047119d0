/*
 * Stores an ordered list of magazine ids as JSON in preferences and uses it as a queue of tokens.
 * setToken appends an id, moving it to the end if it is already there, and getToken removes and
 * returns the oldest id.
 */
package evtaren

import android.content.Context
import app.prefs.PreferenceStore
import com.squareup.moshi.Moshi
import dk.fensanix.core_magazine_reader.dto.MagazineInfoDto
import app.token.TokenStore
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MagazineStore(context: Context) : PreferenceStore(context, "magazine_reader_preferences"), TokenStore {
    private val moshi by lazy { Moshi.Builder().apply {
        add(KotlinJsonAdapterFactory())
    }.build().adapter(MagazineInfoDto::class.java) }

    override fun setToken(id: String) {
        val info = loadInfo()
        val ids = info.lastSeenMagazines.toMutableList()
        // For example, [a, b] followed by setToken(a) becomes [b, a].
        ids.remove(id) // make sure newest appears last
        ids.add(id)
        putString("downloaded_magazines", moshi.toJson(info.copy(ids)))
    }

    override fun getToken(): String? {
        val info = loadInfo()
        val ids = info.lastSeenMagazines.toMutableList()
        // An empty list yields null, but the list is still written back.
        val first = if (ids.isEmpty()) null else ids.removeAt(0)
        putString("downloaded_magazines", moshi.toJson(info.copy(ids)))
        return first
    }

    fun loadInfo(): MagazineInfoDto {
        val json = prefs.getString("downloaded_magazines", "") ?: ""
        // Missing or unparsable JSON falls back to an empty list instead of throwing.
        return runCatching { moshi.fromJson(json) }.getOrNull() ?: MagazineInfoDto(emptyList())
    }
}
