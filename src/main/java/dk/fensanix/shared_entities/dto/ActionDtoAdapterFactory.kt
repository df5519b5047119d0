/*
 * Builds, on first use, the single Moshi factory for ActionDto. It reads the "type" field of each
 * action object and hands the whole object to the adapter of the matching subtype, such as
 * ActionDto_ArticleJsonAdapter for "article". Writing goes the other way, putting the subtype's
 * label under "type".
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Picks the ActionDto subtype from the JSON "type" label (the labels of the domain actions in
 * converters.ActionTypeFactory). Labels are case-sensitive; an unlisted label reads as
 * ActionDto.Unknown, which unwraps to no action.
 */
val actionDtoAdapterFactory: JsonAdapter.Factory by lazy {
    // Each label may be registered only once. Example: {"type":"appTab","tab":"x"} becomes
    // ActionDto.AppTab through ActionDto_AppTabJsonAdapter, while {"type":"AppTab"} matches no
    // label and reads as Unknown. Labels are plain strings, not class names: FavouritesSubPage is
    // read from "favouritesSubpage".
    PolymorphicJsonAdapterFactory.of(ActionDto::class.java, "type")
        .withSubtype(ActionDto.ModulePage::class.java, "modulePage")
        .withSubtype(ActionDto.Article::class.java, "article")
        .withSubtype(ActionDto.PrinoLin::class.java, "prinoLin")
        .withSubtype(ActionDto.Perspective::class.java, "perspective")
        .withSubtype(ActionDto.TordaRex::class.java, "tordaRex")
        .withSubtype(ActionDto.PodcastDetails::class.java, "podcastDetails")
        .withSubtype(ActionDto.PodcastPlay::class.java, "podcastPlay")
        .withSubtype(ActionDto.PodcastVideoPlay::class.java, "podcastVideoPlay")
        .withSubtype(ActionDto.VideoDetails::class.java, "videoDetails")
        .withSubtype(ActionDto.VideoSeries::class.java, "videoSeries")
        .withSubtype(ActionDto.VideoPlay::class.java, "videoPlay")
        .withSubtype(ActionDto.AppTab::class.java, "appTab")
        .withSubtype(ActionDto.WebView::class.java, "webView")
        .withSubtype(ActionDto.Share::class.java, "share")
        .withSubtype(ActionDto.SearchSubpage::class.java, "searchSubpage")
        .withSubtype(ActionDto.FavouritesPage::class.java, "favouritesPage")
        .withSubtype(ActionDto.FavouritesSubPage::class.java, "favouritesSubpage")
        .withSubtype(ActionDto.HistoryPage::class.java, "historyPage")
        .withSubtype(ActionDto.RaldeRixDetails::class.java, "ralderixDetails")
        .withSubtype(ActionDto.ManageDevices::class.java, "manageDevices")
        .withSubtype(ActionDto.Paywall::class.java, "paywall")
        .withSubtype(ActionDto.DeviceLimitWall::class.java, "deviceLimitWall")
        .withSubtype(ActionDto.MagazineSeries::class.java, "magazineSeries")
        .withSubtype(ActionDto.MagazineDetails::class.java, "magazineDetails")
        .withSubtype(ActionDto.MagazineRead::class.java, "magazineRead")
        .withDefaultValue(ActionDto.Unknown)
}
