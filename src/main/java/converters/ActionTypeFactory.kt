/*
 * Builds the Moshi factory that reads and writes the Action hierarchy through a "type" JSON field,
 * with each label mapped to one Action subtype. The object is itself a function that returns the
 * factory, so it can be passed straight to lazy, as ActionTypeHolder does.
 */
package converters

import serialization.FallbackSubtypeJsonAdapter
import dk.fensanix.shared_entities.domain.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Each invoke call builds a new factory, so callers that want one shared instance go through
 * ActionTypeHolder.
 */
object ActionTypeFactory : () -> JsonAdapter.Factory {
    override fun invoke(): JsonAdapter.Factory = run {
        // On reading, the "type" value picks the class: "tordaRexById" yields Action.TordaRexById.
        // On writing, the subtype's label is written under "type". withSubtype throws if a label
        // is added twice. A label that is not in this list is handed to
        // FallbackSubtypeJsonAdapter, built with null, instead of matching a subtype.
        PolymorphicJsonAdapterFactory.of(Action::class.java, "type")
            .withSubtype(Action.ModulePage::class.java, "modulePage")
            .withSubtype(Action.Article::class.java, "article")
            .withSubtype(Action.PrinoLin::class.java, "prinoLin")
            .withSubtype(Action.Perspective::class.java, "perspective")
            .withSubtype(Action.TordaRex::class.java, "tordaRex")
            .withSubtype(Action.TordaRexById::class.java, "tordaRexById")
            .withSubtype(Action.PodcastDetails::class.java, "podcastDetails")
            .withSubtype(Action.PodcastPlay::class.java, "podcastPlay")
            .withSubtype(Action.PodcastVideoPlay::class.java, "podcastVideoPlay")
            .withSubtype(Action.VideoDetails::class.java, "videoDetails")
            .withSubtype(Action.VideoSeries::class.java, "videoSeries")
            .withSubtype(Action.VideoPlay::class.java, "videoPlay")
            .withSubtype(Action.AppTab::class.java, "appTab")
            .withSubtype(Action.WebView::class.java, "webView")
            .withSubtype(Action.Share::class.java, "share")
            .withSubtype(Action.SearchSubpage::class.java, "searchSubpage")
            .withSubtype(Action.FavouritesPage::class.java, "favouritesPage")
            .withSubtype(Action.FavouritesSubPage::class.java, "favouritesSubpage")
            .withSubtype(Action.RaldeRixDetails::class.java, "ralderixDetails")
            .withSubtype(Action.ManageDevices::class.java, "manageDevices")
            .withSubtype(Action.Paywall::class.java, "paywall")
            .withSubtype(Action.DeviceLimitWall::class.java, "deviceLimitWall")
            .withSubtype(Action.MagazineSeries::class.java, "magazineSeries")
            .withSubtype(Action.MagazineDetails::class.java, "magazineDetails")
            .withFallbackJsonAdapter(FallbackSubtypeJsonAdapter(null))
    }
}
