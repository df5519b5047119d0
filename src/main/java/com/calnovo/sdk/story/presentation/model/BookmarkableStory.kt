package com.calnovo.sdk.story.presentation.model

/** A story that can be bookmarked: bookmarks are kept by story id. */
interface BookmarkableStory {
    val storyId: Int
}
