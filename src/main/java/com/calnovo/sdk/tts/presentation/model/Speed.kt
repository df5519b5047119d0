/*
 * Three fixed playback rates; next cycles Normal (1) to Fast (1.5) to Slow (0.5) and back.
 */
package com.calnovo.sdk.tts.presentation.model

sealed class Speed(val speed: Float) {

    object Normal : Speed(speed = 1f)

    object Fast : Speed(speed = 1.5f)

    object Slow : Speed(speed = 0.5f)

    val next: Speed
        get() {
            return when (this) {
                is Normal -> Fast
                is Fast -> Slow
                is Slow -> Normal
            }
        }
}
