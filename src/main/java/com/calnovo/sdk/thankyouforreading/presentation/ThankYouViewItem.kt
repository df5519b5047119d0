/*
 * A parcelable story view item for the thank-you screen, passing its publication, issue and story
 * ids to the base item.
 */
package com.calnovo.sdk.thankyouforreading.presentation

import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThankYouViewItem(
    private val _publicationId: Int,
    private val _issueId: Int,
    private val _storyId: Int
) : BaseStoryViewItem(_publicationId, _issueId, _storyId)
