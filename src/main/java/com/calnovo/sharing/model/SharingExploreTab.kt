/*
 * Closed set of explore tabs, each a singleton object carrying its string tabId, so
 * when-expressions over them can be exhaustive.
 */
package com.calnovo.sharing.model

sealed class SharingExploreTab(val tabId: String) {
    object Trending : SharingExploreTab("trending")
    object ForYouTrending : SharingExploreTab("for-you-trending")
    object MostRead : SharingExploreTab("most-read")
    object Free : SharingExploreTab("free")
    object Empty : SharingExploreTab("")
}
