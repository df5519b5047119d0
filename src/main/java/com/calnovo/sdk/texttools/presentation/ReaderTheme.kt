/*
 * Four reader themes; each value equals its ordinal, matching getReaderTheme's lookup.
 */
package com.calnovo.sdk.texttools.presentation

enum class ReaderTheme(val value: Int) {
    LIGHT(0),
    SEPIA(1),
    GREY(2),
    DARK(3)
}
