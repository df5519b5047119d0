/*
 * Reading modes with stored integer codes: PDF is 0, TEXT is 1.
 */
package com.calnovo.sdk.texttools.presentation

enum class ReadMode(val value: Int) {
    PDF(0),
    TEXT(1),
}
