/*
 * Parses action JSON with a Moshi built from actionDtoAdapterFactory alone and checks both the
 * ActionDto produced and what unwrap turns it into.
 */
package dk.fensanix.shared_entities

import android.app.Application
import com.squareup.moshi.Moshi
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Actions in server JSON parse into their ActionDto subtype and unwrap into domain actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionDtoParsingTest {

    /**
     * A single adapter for the ActionDto base type, shared by both tests; the subtype follows from
     * the JSON's type field.
     */
    private val adapter = Moshi.Builder().add(actionDtoAdapterFactory).build().adapter(ActionDto::class.java)

    @Test
    fun articleActionParsesAndUnwraps() {
        val dto = adapter.fromJson(
            """{"type":"article","id":"a-17","url":"https://api.service.example/articles/a-17","progressPercentage":0.25}"""
        )

        // The JSON number 0.25 arrives in the domain action as the Float 0.25f.
        assertEquals(
            Action.Article(id = "a-17", url = "https://api.service.example/articles/a-17", progressPercentage = 0.25f),
            dto!!.unwrap()
        )
    }

    @Test
    fun unknownActionTypeGivesNoAction() {
        val dto = adapter.fromJson("""{"type":"hologram","url":"https://api.service.example/x"}""")

        // An unrecognised type yields the Unknown object rather than an exception, and Unknown
        // unwraps to null.
        assertEquals(ActionDto.Unknown, dto)
        assertNull(dto!!.unwrap())
    }
}
