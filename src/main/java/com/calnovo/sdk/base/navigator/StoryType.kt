/*
 * Enumerates the three story kinds; declaration order fixes each constant's ordinal.
 */
package com.calnovo.sdk.base.navigator

enum class StoryType {
    ISSUE_PAGE,
    FEATURED,
    PREVIEW
}
