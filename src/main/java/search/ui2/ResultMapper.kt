/*
 * Turns a search result page into screen data: one filter that holds every result, then one filter
 * per group of results of a like kind. The first step pairs the results with the related content.
 * The next step groups the results by a merged kind key. Each group is then mapped to a typed
 * filter that pulls out its series and single items with filterIsInstance, plus the page's
 * matching see-all action.
 */
package search.ui2

import search.page.ActionModel
import search.page.SearchResultPage

class ResultMapper(private val presenter: SearchViewModel2) : Function1<SearchResultPage, SearchResultScreenData> {

   override fun invoke(page: SearchResultPage): SearchResultScreenData {

        val (results, relatedContent) = page.let {
            it.searchResults to it.relatedContent
        }

       // An empty result list yields no filters at all, not even AllFilter, but the related
       // content is still passed on.
       if (results.isEmpty()) {
            return SearchResultScreenData(listOf(), relatedContent)
        }

        // AllFilter always comes first and holds every result, so results of kinds that get no
        // filter of their own still appear here.
        val list = mutableListOf<SearchFilter>(
            SearchFilter.AllFilter(results)
        )

        // PODCAST is keyed as EPISODE_PODCAST and VIDEO as EPISODE_VIDEO. For example, results of
        // kinds [PODCAST, EPISODE_PODCAST] form one group and one PodcastFilter. ARTICLE and
        // EPISODE_ARTICLE keep separate keys, so each can add its own ArticleFilter. Groups come
        // out in the order their key first appears.
        results.groupBy {
            when(it.kind()) {
                ActionModel.Kind.PODCAST -> ActionModel.Kind.EPISODE_PODCAST
                ActionModel.Kind.VIDEO -> ActionModel.Kind.EPISODE_VIDEO
                ActionModel.Kind.ARTICLE -> ActionModel.Kind.ARTICLE
                else -> it.kind()
            }
        }.forEach { (kind, list1) ->
            when (kind) {
                ActionModel.Kind.ARTICLE,
                ActionModel.Kind.EPISODE_ARTICLE
                -> {
                    // Items in the group that are neither Series.Article nor Article are left out
                    // of this filter.
                    list.add(SearchFilter.ArticleFilter(
                        list1.filterIsInstance<ActionModel.Series.Article>(),
                        list1.filterIsInstance<ActionModel.Article>(),
                        page.seeAllPrinoLinAction
                    ))
                }

                ActionModel.Kind.EPISODE_PODCAST,
                ActionModel.Kind.PODCAST -> {
                    list.add(SearchFilter.PodcastFilter(
                        list1.filterIsInstance<ActionModel.Series.Podcast>(),
                        list1.filterIsInstance<ActionModel.Episode.Podcast>(),
                        page.seeAllTordaRexAction
                    ))
                }

                ActionModel.Kind.MAGAZINE -> {
                    list.add(SearchFilter.MagazineFilter(
                        list1.filterIsInstance<ActionModel.Series.Magazine>(),
                        page.seeAllMagazineSeriesAction
                    ))
                }

                ActionModel.Kind.PERSPECTIVE -> {
                    list.add(SearchFilter.PerspectiveFilter(
                        list1 as List<ActionModel.Perspective>
                    ))
                }

                ActionModel.Kind.VIDEO,
                ActionModel.Kind.EPISODE_VIDEO -> {
                    list.add(SearchFilter.VideoFilter(
                        list1.filterIsInstance<ActionModel.Series.Video>(),
                        list1.filterIsInstance<ActionModel.Episode.Video>(),
                        page.seeAllVideoSeriesAction
                    ))
                }

                ActionModel.Kind.BRAIN_BITE -> {
                    list.add(SearchFilter.RaldeRixFilter(
                        list1 as List<ActionModel.RaldeRix>
                    ))
                }

                ActionModel.Kind.SERIES_PODCAST,
                ActionModel.Kind.SERIES_VIDEO,
                ActionModel.Kind.SERIES_ARTICLE,
                ActionModel.Kind.SERIES_MAGAZINE,
                -> {
                    // series kinds get no filter of their own
                }

                // INTERNAL and EXTERNAL results get no filter and show only under AllFilter.
                ActionModel.Kind.INTERNAL,
                ActionModel.Kind.EXTERNAL -> {
                }
            }
        }

        return SearchResultScreenData(list, relatedContent)
    }
}
