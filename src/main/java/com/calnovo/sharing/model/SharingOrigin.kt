/*
 * Places a share can start from; the repository falls back to OTHER.
 */
package com.calnovo.sharing.model

enum class SharingOrigin{
    TOC,
    SEARCH,
    EXPLORE,
    OTHER
}
