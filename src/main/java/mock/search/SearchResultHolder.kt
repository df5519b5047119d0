package mock.search

import dk.fensanix.feature_search.data.entity.SearchResultDto
import dk.fensanix.feature_search.data.entity.SearchResultPageDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.AccessoryDto

/**
 * Fixed search result page that SearchResultDispatcher serializes for every path containing
 * "search". It holds one or more results of each type, so a screen can render every result layout
 * from one response.
 */
object SearchResultHolder {

    /**
     * Created once on first access through Kotlin's synchronized lazy. Every response serializes
     * this same instance, so mutating it affects all later responses.
     */
    val resultPage = lazy {
        SearchResultPageDto(
            listOf(
                SearchResultDto.Article(
                    id = "1111",
                    title = "Fermenter dig til et længere liv",
                    category = "Artikel",
                    tag= "Artikel",
                    image = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurhash = null
                    ),
                    null
                ),
                SearchResultDto.Episode.Podcast(
                    id = "wake_up_02",
                    title = "Geisha",
                    series = "The Kyoto Connection",
                    info = "Podcast afsnit • 32 min",
                    tag= "",
                    category= "",
                    cover = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurhash = null
                    ),
                    action = null,
                    accessory = AccessoryDto.PlayerProgress(
                        mediaId = "wake_up_02",
                        progressPercent = null
                    )
                ),
                SearchResultDto.Episode.Podcast(
                    id = "1113",
                    title = "Wake Up",
                    series = "The Kyoto Connection",
                    info = "251 sec • 15. januar",
                    tag= "",
                    category= "",
                    cover = MediaDto.Image(
                        url = "https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg",
                        blurhash = "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
                    ),
                    action = null,
                    accessory = AccessoryDto.PlayerProgress(
                        mediaId = "wake_up_10",
                        progressPercent = null
                    )
                ),

                SearchResultDto.Episode.Video(
                    id = "1114",
                    title = "Episode 2: Støjgener",
                    series = "Naboens mening",
                    info = "Video afsnit • 32 min",
                    tag= "",
                    category= "",
                    thumbnail = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurhash = null
                    ),
                    action = null,
                    accessory = null
                ),
                SearchResultDto.Episode.Video(
                    id = "1115",
                    title = "Episode 3: Stilhed",
                    series = "Ingen naboer tilbage",
                    info = "Video afsnit • 50 min",
                    tag= "",
                    category= "",
                    thumbnail = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurhash = null
                    ),
                    action = null,
                    accessory = null
                ),
                SearchResultDto.Perspective(
                    id = "1116",
                    category = "Ungdom & kærlighed",
                    tag= "",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/seed/1/910/1110",
                        blurhash = null
                    ),
                    colors = LayerColorsDto(
                        topLayer = "#325ed6",
                        bottomLayer = "#ffffff"
                    ),
                    readTimeMinutes = 3,
                    articlesCount = 5,
                    topic = 4,
                    articleInSeries = 1,
                    action = ActionDto.Perspective(
                        id = "12345",
                        url = "perspective",
                        category = "Ungdom og kærlighed",
                        categoryTopLayer = "#325ed6",
                        categoryBottomLayer = "#feebeb",
                        topicTopLayer = true,
                        topicBottomLayer = true,
                        topicSideLayer = true,
                        topicTriangle = true,
                        blurhash = "dNGkw8IW%LR+%f4pxZkC%LDkR+%1~oWBR+t6o|MyRkoy"
                    ),
                ),
                SearchResultDto.Perspective(
                    id = "1117",
                    category = "Et gladere liv med natur",
                    tag= "Perspektiv",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/seed/2/910/1110",
                        blurhash = null
                    ),
                    colors = LayerColorsDto(
                        topLayer = "#137a6b",
                        bottomLayer = "#fdffc2"
                    ),
                    readTimeMinutes = 3,
                    articlesCount = 0,
                    topic = 4,
                    articleInSeries = 0,
                    action = null
                ),
                SearchResultDto.Perspective(
                    id = "1118",
                    category = "En fantastisk tekst lige her",
                    tag= "Perspektiv",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/seed/3/910/1110",
                        blurhash = null
                    ),
                    colors = LayerColorsDto(
                        topLayer = "#a14432",
                        bottomLayer = "#ffffff"
                    ),
                    readTimeMinutes = 0,
                    articlesCount = 2,
                    topic = 4,
                    articleInSeries = 1,
                    action = null
                ),
                SearchResultDto.Series.Podcast(
                    id = "1119",
                    title = "Historie nonsense",
                    category = "Podcast 1 sæson",
                    tag= "",
                    cover = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurhash = null
                    ),
                    action = null,
                ),
                SearchResultDto.Series.Podcast(
                    id = "1120",
                    title = "Mange meninger",
                    category = "Podcast 4 sæsoner",
                    tag= "",
                    cover = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurhash = null
                    ),
                    action = null,
                ),
                SearchResultDto.Series.Podcast(
                    id = "1121",
                    title = "Noget vildt",
                    category = "Podcast 10 sæsoner",
                    tag= "",
                    cover = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurhash = null
                    ),
                    action = null,
                ),
                SearchResultDto.Series.Podcast(
                    id = "1122",
                    title = "Naboens mening",
                    category = "Podcast 2 sæsoner",
                    tag= "",
                    cover = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurhash = null
                    ),
                    action = null,
                ),
                SearchResultDto.Series.Podcast(
                    id = "1123",
                    title = "Støjgener",
                    category = "Podcast 2 sæsoner",
                    tag= "",
                    cover = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurhash = null
                    ),
                    action = null,
                ),
                SearchResultDto.Series.Video(
                    id = "1124",
                    title = "Efter tæppefaldet",
                    category = "Video 2 sæsoner",
                    tag= "",
                    thumbnail = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurhash = null
                    ),
                    action = null,
                ),
                SearchResultDto.Series.Article(
                    id = "1125",
                    title = "Artikel nummer 1",
                    category = "Artikel 2 sæsoner",
                    tag= "",
                    cover = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurhash = null
                    ),
                    action = null,
                ),
                SearchResultDto.Series.Article(
                    id = "1126",
                    title = "Artikel nummer 2",
                    category = "Artikel 2 sæsoner",
                    tag= "",
                    cover = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurhash = null
                    ),
                    action = null,
                ),
                SearchResultDto.Series.Article(
                    id = "1127",
                    title = "Artikel nummer 3",
                    category = "Artikel 2 sæsoner",
                    tag= "",
                    cover = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurhash = null
                    ),
                    action = null,
                ),
                SearchResultDto.Series.Article(
                    id = "1128",
                    title = "Artikel nummer 4",
                    category = "Artikel 2 sæsoner",
                    tag= "",
                    cover = MediaDto.Image(
                        url = "https://picsum.photos/800/450",
                        blurhash = null
                    ),
                    action = null,
                ),
                SearchResultDto.RaldeRix(
                    id = "ralderix_01",
                    title = "Ralderix 1",
                    category = "The ralderix test",
                    image = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurhash = null
                    ),
                    null
                ),
                SearchResultDto.RaldeRix(
                    id = "ralderix_02",
                    title = "Ralderix 2",
                    category = null,
                    image = MediaDto.Image(
                        url = "https://picsum.photos/450/450",
                        blurhash = null
                    ),
                    null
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
