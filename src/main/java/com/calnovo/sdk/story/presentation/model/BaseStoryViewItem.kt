/*
 * Parcelable base type carrying mutable publication, issue and story identifiers.
 */
package com.calnovo.sdk.story.presentation.model

import android.os.Parcelable

abstract class BaseStoryViewItem(var publicationId: Int, var issueId: Int, var storyId: Int) :
    Parcelable
