/*
 * Builds, once per process, a fixed page of 21 search results that SearchResultDispatcher
 * serializes with Koin's Moshi for every request path containing "search". The dispatcher never
 * reads the query, so each search term gets these same results in this order. The list is grouped
 * by kind: one article, two podcast and two video episodes, three perspectives, five podcast
 * series, one video series, one magazine series, four article series and two RaldeRix items.
 * Reading resultPage.value builds the list the first time and returns that same instance
 * afterwards.
 */
package mock.search

import dk.fensanix.feature_search.data.entity.SearchResultDto
import dk.fensanix.feature_search.data.entity.SearchResultPageDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.AccessoryDto

/**
 * Holds the Lazy, not the page, so callers read resultPage.value. With no setter, the results
 * cannot be changed while a test runs. A case that needs other results means editing the builder
 * below, and because the instance is cached, only a new process picks the edit up.
 */
object SearchResultHolder {

    /**
     * Ids are unique across the list, so code that keys on id sees no repeats. Titles and
     * subtitles do repeat: the four article series all read "Artikel 2 sæsoner". Only two results
     * carry an action, perspective "1116" and magazine series "77". Every other action, accessory
     * action and playButtonAction is null. The first podcast episode uses its own id as
     * progressId, while "1113" points at "wake_up_10", so lookups by id and by progressId give
     * different keys. "ralderix_02" has a null subtitle.
     */
    val resultPage = lazy {
        // The perspectives cover zero and non-zero counts: "1117" has no articles or RaldeRix, and
        // "1118" has no podcasts. Only "1116", with all four counts above zero, has an action. All
        // four of that action's has flags are true, and its primaryColor equals the item's
        // background colour. Its action title spells "og" where the item title has "&", and its
        // generalSubtitle differs from the other two perspectives. Picsum URLs without a seed
        // return a random picture on each request, while the seed URLs return a fixed one. The \$
        // in the "1113" blurhash escapes a Kotlin string template, so the JSON holds a plain
        // dollar sign.
        SearchResultPageDto(
            listOf(
                SearchResultDto.Article(
                    id = "1111",
                    title = "Fermenter dig til et længere liv",
                    generalSubtitle = "Artikel",
                    subtitle= "Artikel",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurHash = null
                    ),
                    action = null
                ),
                SearchResultDto.Episode.Podcast(
                    id = "wake_up_02",
                    title = "Geisha",
                    subtitle = "The Kyoto Connection",
                    description = "Podcast afsnit • 32 min",
                    generalSubtitle= "",
                    generalDescription= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurHash = null
                    ),
                    action = null,
                    accessory = AccessoryDto.PlayerProgress(
                        progressId = "wake_up_02",
                        action = null
                    )
                ),
                SearchResultDto.Episode.Podcast(
                    id = "1113",
                    title = "Wake Up",
                    subtitle = "The Kyoto Connection",
                    description = "251 sec • 15. januar",
                    generalSubtitle= "",
                    generalDescription= "",
                    media = MediaDto.Image(
                        url = "https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg",
                        blurHash = "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
                    ),
                    action = null,
                    accessory = AccessoryDto.PlayerProgress(
                        progressId = "wake_up_10",
                        action = null
                    )
                ),

                SearchResultDto.Episode.Video(
                    id = "1114",
                    title = "Episode 2: Støjgener",
                    subtitle = "Naboens mening",
                    description = "Video afsnit • 32 min",
                    generalSubtitle= "",
                    generalDescription= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurHash = null
                    ),
                    action = null,
                    playButtonAction = null
                ),
                SearchResultDto.Episode.Video(
                    id = "1115",
                    title = "Episode 3: Stilhed",
                    subtitle = "Ingen naboer tilbage",
                    description = "Video afsnit • 50 min",
                    generalSubtitle= "",
                    generalDescription= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurHash = null
                    ),
                    action = null,
                    playButtonAction = null
                ),
                SearchResultDto.Perspective(
                    id = "1116",
                    title = "Ungdom & kærlighed",
                    generalSubtitle= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/seed/1/910/1110",
                        blurHash = null
                    ),
                    colors = LayerColorsDto(
                        backgroundColor = "#325ed6",
                        foregroundColor = "#ffffff"
                    ),
                    podcastCount = 3,
                    articleCount = 5,
                    videoCount = 4,
                    raldeRixCount = 1,
                    action = ActionDto.Perspective(
                        id = "12345",
                        url = "perspective",
                        title = "Ungdom og kærlighed",
                        primaryColor = "#325ed6",
                        secondaryColor = "#feebeb",
                        hasPodcasts = true,
                        hasVideos = true,
                        hasArticles = true,
                        hasBrainBites = true,
                        blurHash = "dNGkw8IW%LR+%f4pxZkC%LDkR+%1~oWBR+t6o|MyRkoy"
                    )
                ),
                SearchResultDto.Perspective(
                    id = "1117",
                    title = "Et gladere liv med natur",
                    generalSubtitle= "Perspektiv",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/seed/2/910/1110",
                        blurHash = null
                    ),
                    colors = LayerColorsDto(
                        backgroundColor = "#137a6b",
                        foregroundColor = "#fdffc2"
                    ),
                    podcastCount = 3,
                    articleCount = 0,
                    videoCount = 4,
                    raldeRixCount = 0,
                    action = null
                ),
                SearchResultDto.Perspective(
                    id = "1118",
                    title = "En fantastisk tekst lige her",
                    generalSubtitle= "Perspektiv",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/seed/3/910/1110",
                        blurHash = null
                    ),
                    colors = LayerColorsDto(
                        backgroundColor = "#a14432",
                        foregroundColor = "#ffffff"
                    ),
                    podcastCount = 0,
                    articleCount = 2,
                    videoCount = 4,
                    raldeRixCount = 1,
                    action = null
                ),
                SearchResultDto.Series.Podcast(
                    id = "1119",
                    title = "Historie nonsense",
                    subtitle = "Podcast 1 sæson",
                    generalSubtitle= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurHash = null
                    ),
                    action = null
                ),
                SearchResultDto.Series.Podcast(
                    id = "1120",
                    title = "Mange meninger",
                    subtitle = "Podcast 4 sæsoner",
                    generalSubtitle= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurHash = null
                    ),
                    action = null
                ),
                SearchResultDto.Series.Podcast(
                    id = "1121",
                    title = "Noget vildt",
                    subtitle = "Podcast 10 sæsoner",
                    generalSubtitle= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurHash = null
                    ),
                    action = null
                ),
                SearchResultDto.Series.Podcast(
                    id = "1122",
                    title = "Naboens mening",
                    subtitle = "Podcast 2 sæsoner",
                    generalSubtitle= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurHash = null
                    ),
                    action = null
                ),
                SearchResultDto.Series.Podcast(
                    id = "1123",
                    title = "Støjgener",
                    subtitle = "Podcast 2 sæsoner",
                    generalSubtitle= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurHash = null
                    ),
                    action = null
                ),
                SearchResultDto.Series.Video(
                    id = "1124",
                    title = "Efter tæppefaldet",
                    subtitle = "Video 2 sæsoner",
                    generalSubtitle= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurHash = null
                    ),
                    action = null
                ),
                // The reader's magazine (its publication in stubs/reader-data), served by MagazineMockDispatcher.
                SearchResultDto.Series.Magazine(
                    id = "77",
                    title = "Test Weekly",
                    subtitle = "Magasin 2 numre",
                    generalSubtitle = "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/450/600",
                        blurHash = null
                    ),
                    action = ActionDto.MagazineSeries("77", "magazineSeries/77")
                ),
                SearchResultDto.Series.Article(
                    id = "1125",
                    title = "Artikel nummer 1",
                    subtitle = "Artikel 2 sæsoner",
                    generalSubtitle= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurHash = null
                    ),
                    action = null
                ),
                SearchResultDto.Series.Article(
                    id = "1126",
                    title = "Artikel nummer 2",
                    subtitle = "Artikel 2 sæsoner",
                    generalSubtitle= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurHash = null
                    ),
                    action = null
                ),
                SearchResultDto.Series.Article(
                    id = "1127",
                    title = "Artikel nummer 3",
                    subtitle = "Artikel 2 sæsoner",
                    generalSubtitle= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurHash = null
                    ),
                    action = null
                ),
                SearchResultDto.Series.Article(
                    id = "1128",
                    title = "Artikel nummer 4",
                    subtitle = "Artikel 2 sæsoner",
                    generalSubtitle= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurHash = null
                    ),
                    action = null
                ),
                SearchResultDto.RaldeRix(
                    id = "ralderix_01",
                    title = "Ralderix 1",
                    subtitle = "The ralderix test",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurHash = null
                    ),
                    action = null
                ),
                SearchResultDto.RaldeRix(
                    id = "ralderix_02",
                    title = "Ralderix 2",
                    subtitle = null,
                    media = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurHash = null
                    ),
                    action = null
                ),
            ),
            null,
            null,
            null,
            null,
            null
        )
    }
}
