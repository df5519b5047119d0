package converters

import serialization.FallbackSubtypeJsonAdapter
import dk.fensanix.shared_entities.domain.Action
import app.date.b_2

/**
 * Maps the JSON "type" label to an Action subtype; labels must match the stored text exactly.
 */
object ActionTypeFactory : () -> l8.l_2.e_2 {
    override fun invoke(): l8.l_2.e_2 = run {
        // Labels are case-sensitive and need not mirror class names: FavouritesSubPage is read
        // from "favouritesSubpage". An unlisted label goes to FallbackSubtypeJsonAdapter(null).
        b_2.b(Action::class.java, "type")
            .d(Action.ModulePage::class.java, "modulePage")
            .d(Action.Article::class.java, "article")
            .d(Action.PrinoLin::class.java, "prinoLin")
            .d(Action.Perspective::class.java, "perspective")
            .d(Action.TordaRex::class.java, "tordaRex")
            .d(Action.TordaRexById::class.java, "tordaRexById")
            .d(Action.PodcastDetails::class.java, "podcastDetails")
            .d(Action.PodcastPlay::class.java, "podcastPlay")
            .d(Action.PodcastVideoPlay::class.java, "podcastVideoPlay")
            .d(Action.VideoDetails::class.java, "videoDetails")
            .d(Action.VideoSeries::class.java, "videoSeries")
            .d(Action.VideoPlay::class.java, "videoPlay")
            .d(Action.AppTab::class.java, "appTab")
            .d(Action.WebView::class.java, "webView")
            .d(Action.Share::class.java, "share")
            .d(Action.SearchSubpage::class.java, "searchSubpage")
            .d(Action.FavouritesPage::class.java, "favouritesPage")
            .d(Action.FavouritesSubPage::class.java, "favouritesSubpage")
            .d(Action.RaldeRixDetails::class.java, "ralderixDetails")
            .d(Action.ManageDevices::class.java, "manageDevices")
            .d(Action.Paywall::class.java, "paywall")
            .d(Action.DeviceLimitWall::class.java, "deviceLimitWall")
            .d(Action.MagazineSeries::class.java, "magazineSeries")
            .d(Action.MagazineDetails::class.java, "magazineDetails")
            .c(FallbackSubtypeJsonAdapter(null))
    }
}
