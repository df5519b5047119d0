package dk.fensanix.feature_article_series

import banner.bannerSerializer
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.feature_article_series.data.entity.PrinoLinDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import org.junit.Assert.assertEquals
import org.junit.Test

/** An article series from the server, read as the app's Moshi reads it (generated adapter first). */
class PrinoLinDtoParsingTest {

    private val moshi = Moshi.Builder()
        .add(PolymorphicJsonAdapterFactory.of(MediaDto::class.java, "type")
            .withSubtype(MediaDto.Image::class.java, "image"))
        .add(PolymorphicJsonAdapterFactory.of(AllerModuleDto::class.java, "type"))
        .add(actionDtoAdapterFactory)
        .add(bannerSerializer.value)
        .add(KotlinJsonAdapterFactory())
        .build()

    @Test
    fun playButtonActionReachesTheReadButton() {
        val action = moshi.adapter(ActionDto::class.java).toJson(ActionDto.RaldeRixDetails("12345", "brainbites"))
        val json = """
            {"id": "s1", "title": "Livet i skoven", "subtitle": "Artikelserie", "description": "Om skoven",
             "producedBy": null, "category": "Natur", "media": {"type":"image","url":"https://cdn.example/s.jpg","blurHash":null},
             "shareAction": null, "seasons": [], "relatedContent": [], "playButtonAction": $action,
             "followUrl": null, "isFollowed": true, "banner": null}
        """.trimIndent()

        val adapter = moshi.adapter(PrinoLinDto::class.java)
        val series = adapter.fromJson(json)!!

        assertEquals("GeneratedJsonAdapter(PrinoLinDto)", adapter.toString().removeSuffix(".nullSafe()"))
        assertEquals(ActionDto.RaldeRixDetails("12345", "brainbites"), series.readButtonAction)
        assertEquals(true, series.isFollowed)
    }
}
