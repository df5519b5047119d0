/*
 * One parcelable table-of-contents row; firstPage may be null, and pageRange is held as text.
 */
package com.calnovo.sdk.toc.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TocStory(
    val storyId: Int,
    val title: String,
    val section: String,
    val firstPage: Int?,
    val pageRange: String,
    val thumbnail: String
) : Parcelable
