package search.ui2

import dk.fensanix.feature_search.domain.entity.SearchResult
import search.page.SearchResultPage

class ResultMapper(private val presenter: SearchViewModel2) : Function1<SearchResultPage, SearchResultScreenData> {

   override fun invoke(page: SearchResultPage): SearchResultScreenData {

        val (results, relatedContent) = page.let {
            it.searchResults to it.relatedContent
        }

       // With no results there are no filters at all, not even the All filter. Related content is
       // still passed through.
       if (results.isEmpty()) {
            return SearchResultScreenData(listOf(), relatedContent)
        }

        // The All filter always comes first and holds every result in its original order.
        val list = mutableListOf<SearchFilter>(
            SearchFilter.AllFilter(results)
        )

        // Podcast and video results are grouped with their episode kinds, so each medium yields
        // one filter. Groups keep the order in which their first result appears.
        results.groupBy {
            when(it.kind()) {
                SearchResult.Kind.PODCAST -> SearchResult.Kind.EPISODE_PODCAST
                SearchResult.Kind.VIDEO -> SearchResult.Kind.EPISODE_VIDEO
                SearchResult.Kind.ARTICLE -> SearchResult.Kind.ARTICLE
                else -> it.kind()
            }
        }.forEach { (kind, list1) ->
            when (kind) {
                // ARTICLE and EPISODE_ARTICLE stay separate groups, so when both occur, two
                // ArticleFilters are added.
                SearchResult.Kind.ARTICLE,
                SearchResult.Kind.EPISODE_ARTICLE
                -> {
                    list.add(SearchFilter.ArticleFilter(
                        list1.filterIsInstance<SearchResult.Item.Article>(),
                        list1.filterIsInstance<SearchResult.PrinoLin>(),
                        page.seeAllPrinoLinAction
                    ))
                }

                SearchResult.Kind.EPISODE_PODCAST,
                SearchResult.Kind.PODCAST -> {
                    list.add(SearchFilter.PodcastFilter(
                        list1.filterIsInstance<SearchResult.Item.Podcast>(),
                        list1.filterIsInstance<SearchResult.MediaSeries.TordaRex>(),
                        page.seeAllTordaRexAction
                    ))
                }

                SearchResult.Kind.MAGAZINE -> {
                    list.add(SearchFilter.MagazineFilter(
                        list1.filterIsInstance<SearchResult.Item.Magazine>(),
                        page.seeAllMagazineSeriesAction
                    ))
                }

                SearchResult.Kind.PERSPECTIVE -> {
                    list.add(SearchFilter.PerspectiveFilter(
                        list1 as List<SearchResult.Perspective>
                    ))
                }

                SearchResult.Kind.VIDEO,
                SearchResult.Kind.EPISODE_VIDEO -> {
                    list.add(SearchFilter.VideoFilter(
                        list1.filterIsInstance<SearchResult.Item.Video>(),
                        list1.filterIsInstance<SearchResult.MediaSeries.VideoSeries>(),
                        page.seeAllVideoSeriesAction
                    ))
                }

                SearchResult.Kind.BRAIN_BITE -> {
                    list.add(SearchFilter.RaldeRixFilter(
                        list1 as List<SearchResult.RaldeRix>
                    ))
                }

                SearchResult.Kind.SERIES_PODCAST,
                SearchResult.Kind.SERIES_VIDEO,
                SearchResult.Kind.SERIES_ARTICLE,
                SearchResult.Kind.SERIES_MAGAZINE,
                -> {
                    // series kinds get no filter of their own
                }

                // Internal and external results, like the series kinds, appear only in the All
                // filter.
                SearchResult.Kind.INTERNAL,
                SearchResult.Kind.EXTERNAL -> {
                }
            }
        }

        return SearchResultScreenData(list, relatedContent)
    }
}
