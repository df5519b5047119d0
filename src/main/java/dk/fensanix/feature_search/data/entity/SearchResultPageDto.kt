package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.modules.SectionDto
import timber.log.Timber
import search.page.SearchResultPage

/**
 * relatedContent is read from and written to the "recommendedContent" key.
 */
@JsonClass(generateAdapter = true)
data class SearchResultPageDto(
        val results: List<SearchResultDto>,
        val seeAllTordaRexAction: ActionDto.SearchSubpage?,
        val seeAllVideoSeriesAction: ActionDto.SearchSubpage?,
        val seeAllPrinoLinAction: ActionDto.SearchSubpage?,
        val seeAllMagazineSeriesAction: ActionDto.SearchSubpage?,
        @Json(name = "recommendedContent")
        val relatedContent: List<SectionDto>?,
) {

    /**
     * A null relatedContent becomes an empty list, while absent see-all actions stay null.
     */
    fun unwrap() = SearchResultPage(
        searchResults = results.mapNotNull {
            runCatching { it.toDomain() }
                    .onFailure { e -> Timber.e(e) }
                    .getOrNull()
        },
        seeAllTordaRexAction = seeAllTordaRexAction?.unwrap(),
        seeAllVideoSeriesAction = seeAllVideoSeriesAction?.unwrap(),
        seeAllPrinoLinAction = seeAllPrinoLinAction?.unwrap(),
        seeAllMagazineSeriesAction = seeAllMagazineSeriesAction?.unwrap(),
        relatedContent = relatedContent?.map { it.unwrap() } ?: emptyList()
    )
}
