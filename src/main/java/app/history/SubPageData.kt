/*
 * Holds a fixed sub-page of four items, built on the first read of subPage and reused for every
 * later read. Its Article, Perspective, PodcastEpisode and VideoEpisode repeat entries from
 * SampleData's item list. The one difference is the Perspective's fourth positional number, which
 * is 1 here where SampleData has 2.
 */
package app.history

import dk.fensanix.feature_collection.data.entity.CollectionItemDto
import dk.fensanix.feature_collection.data.entity.CollectionSubPageDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * subPage is its only property, so initialising the object just assigns that holder; the page
 * itself is not built until .value is read.
 */
object SubPageData {

    /**
     * Items are served in this order, with no sections or modules. The podcast and video episodes
     * share id "435433443", and the Article and both episodes set action and favouriteUrl to null.
     * The default lazy is synchronized, so concurrent first reads still build the page once and
     * all get the same instance.
     */
    val subPage = lazy { CollectionSubPageDto(
        items = listOf(
            CollectionItemDto.Article(
                id = "212144",
                title =  "Fermenter dig til et længere liv",
                subtitle =  "3 min - livsstil",
                generalSubtitle = "Artikel",
                media = MediaDto.Image(
                    url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80",
                    blurHash = null
                ),
                action = null,
                favouriteUrl = null
            ),
            CollectionItemDto.Perspective(
                id = "3432523",
                title =  "En trofast ven",
                generalSubtitle =  "Perspektiv",
                media= MediaDto.Image(
                    url = "https://mtnsmade.com.au/wp-content/uploads/job-manager-uploads/gallery_images/2017/07/sunray_govetts-500x600.jpg",
                    blurHash = null
                ),
                colors = LayerColorsDto(
                    backgroundColor = "#da2145",
                    foregroundColor = "#ffffff"
                ),
                2,
                3,
                0,
                1,
                null,
                null
            ),
            CollectionItemDto.PodcastEpisode(
                id = "435433443",
                title = "Afsnit 6: Idag er min dag",
                subtitle = "Kaffepausen med de mindre kloge",
                description = "13 min - 05 Jan 2021",
                generalSubtitle = "Kaffepausen med de mindre kloge",
                generalDescription = "Podcast afsnit - i dag",
                media = MediaDto.Image(
                    url = "https://picsum.photos/seed/3/1152/648",
                    blurHash = "LGF5]+Yk^6#M@-5c,1J5@[or[Q6."
                ),
                action = null,
                accessory = null,
                favouriteUrl = null
            ),
            CollectionItemDto.VideoEpisode(
                id = "435433443",
                title = "Afsnit 2: Er der nogen hjemme",
                subtitle = "Tid til hjernen",
                description = "42 min - 01 Jan 2021",
                generalSubtitle = "Tid til hjernen",
                generalDescription = "Video afsnit - i går",
                media = MediaDto.Image(
                    url = "https://i.redd.it/invn2phbok141.jpg",
                    blurHash = null
                ),
                action = null,
                playButtonAction = null,
                favouriteUrl = null
            )
        )
    ) }
}
