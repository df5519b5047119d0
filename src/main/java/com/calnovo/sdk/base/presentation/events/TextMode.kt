/*
 * Pairs each text mode with a fixed integer type code: PDF is 0 and HTML is 1.
 */
package com.calnovo.sdk.base.presentation.events

sealed class TextMode(val type: Int) {
    object PDF: TextMode(0)
    object HTML: TextMode(1)
}
