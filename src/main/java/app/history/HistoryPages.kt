/*
 * Supplies a fixed, in-code history page instead of fetching one: a single HistoryPageDto with a
 * clear path and two ordered time frames of collection items. Callers reach it through the Lazy
 * wrapper's value, which builds the whole object tree on first access and hands back that same
 * instance on every later access.
 */
package app.history

import dk.fensanix.feature_collection.data.entity.CollectionItemDto
import dk.fensanix.feature_collection.data.entity.HistoryPageDto
import dk.fensanix.feature_collection.data.entity.TimeFrameDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * As a Kotlin object this has exactly one instance per process, so every caller shares the same
 * historyPages holder and, once built, the same page object.
 */
object HistoryPages {
    /**
     * This is a Lazy<HistoryPageDto> held directly, not a property delegated with by, so readers
     * must call historyPages.value to get the page. The default lazy mode is synchronized, so the
     * block below runs at most once even when several threads read value at the same moment; all
     * of them then receive the one built instance.
     */
    val historyPages = lazy {
        // Every constructor here is called with positional arguments, so their order must match
        // the parameter lists exactly; reordering parameters of the same type, such as the
        // Perspective's four Int values or the many String fields, would shift data without any
        // compile error. The first frame holds four items (article, perspective, podcast episode,
        // video episode); the second repeats those four with identical ids and adds a RaldeRix
        // item, giving five. The podcast and video items also share one id, so an id is not unique
        // within a frame or across the page, and any code that keys items by id alone will see
        // collisions. Only the podcast image passes a second MediaDto.Image argument; every other
        // image passes null there.
        HistoryPageDto(
            clearUrl = "history/clear",
            frames = listOf(
                TimeFrameDto(
                    "I dag",
                    listOf(
                        CollectionItemDto.Article(
                            "212144",
                            "Fermenter dig til et længere liv",
                            "3 min - livsstil",
                            "Artikel",
                            MediaDto.Image("https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80", null),
                            null,
                            null
                        ),
                        CollectionItemDto.Perspective(
                            "3432523",
                            "En trofast ven",
                            "Perspektiv",
                            MediaDto.Image("https://mtnsmade.com.au/wp-content/uploads/job-manager-uploads/gallery_images/2017/07/sunray_govetts-500x600.jpg", null),
                            LayerColorsDto("#da2145", "#ffffff"),
                            2,
                            3,
                            0,
                            2,
                            null,
                            null
                        ),
                        CollectionItemDto.PodcastEpisode(
                            "435433443",
                            "Afsnit 6: Idag er min dag",
                            "Kaffepausen med de mindre kloge",
                            "13 min - 05 Jan 2021",
                            "Kaffepausen med de mindre kloge",
                            "Podcast afsnit - i dag",
                            MediaDto.Image(
                                "https://picsum.photos/seed/3/1152/648",
                                "LGF5]+Yk^6#M@-5c,1J5@[or[Q6."
                            ),
                            null,
                            null,
                            null
                        ),
                        CollectionItemDto.VideoEpisode(
                            "435433443",
                            "Afsnit 2: Er der nogen hjemme",
                            "Tid til hjernen",
                            "42 min - 01 Jan 2021",
                            "Tid til hjernen",
                            "Video afsnit - i går",
                            MediaDto.Image("https://i.redd.it/invn2phbok141.jpg", null),
                            null,
                            null,
                            null
                        )
                    )
                ),
                TimeFrameDto(
                    "I går",
                    listOf(
                        CollectionItemDto.Article(
                            "212144",
                            "Fermenter dig til et længere liv",
                            "3 min - livsstil",
                            "Artikel",
                            MediaDto.Image("https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80", null),
                            null,
                            null
                        ),
                        CollectionItemDto.Perspective(
                            "3432523",
                            "En trofast ven",
                            "Perspektiv",
                            MediaDto.Image("https://mtnsmade.com.au/wp-content/uploads/job-manager-uploads/gallery_images/2017/07/sunray_govetts-500x600.jpg", null),
                            LayerColorsDto("#da2145", "#ffffff"),
                            2,
                            3,
                            0,
                            2,
                            null,
                            null
                        ),
                        CollectionItemDto.PodcastEpisode(
                            "435433443",
                            "Afsnit 6: Idag er min dag",
                            "Kaffepausen med de mindre kloge",
                            "13 min - 05 Jan 2021",
                            "Kaffepausen med de mindre kloge",
                            "Podcast afsnit - i dag",
                            MediaDto.Image(
                                "https://picsum.photos/seed/3/1152/648",
                                "LGF5]+Yk^6#M@-5c,1J5@[or[Q6."
                            ),
                            null,
                            null,
                            null
                        ),
                        CollectionItemDto.VideoEpisode(
                            "435433443",
                            "Afsnit 2: Er der nogen hjemme",
                            "Tid til hjernen",
                            "42 min - 01 Jan 2021",
                            "Tid til hjernen",
                            "Video afsnit - i går",
                            MediaDto.Image("https://i.redd.it/invn2phbok141.jpg", null),
                            null,
                            null,
                            null
                        ),
                        CollectionItemDto.RaldeRix(
                            "4354334890",
                            "Ralderix test",
                            "Subtitle test",
                            "General subtitle test",
                            MediaDto.Image(
                                "https://picsum.photos/seed/42/450/450",
                                null
                            ),
                            null,
                            null
                        )
                    )
                )
            ),
        )
    }
}
