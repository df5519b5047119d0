/*
 * A table-of-contents story paired with the text that matched a search for it.
 */
package com.calnovo.sdk.toc.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TocResult(val tocStory: TocStory, val content: String) : Parcelable
