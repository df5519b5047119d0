/*
 * Connects the engine's init callback to a coroutine. Success resumes with the engine the manager
 * stored, and any other status resumes with an exception.
 */
package com.calnovo.sdk.tts.domain.interactor

import android.speech.tts.TextToSpeech
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class TtsInitListener(
    private val continuation: Continuation<TextToSpeech>,
    private val manager: TTSInteractorResourceManager
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            continuation.resume(manager.tts!!)
        } else {
            // The exception carries no status. The manager's wrapping continuation shuts the
            // engine down when it receives it.
            continuation.resumeWithException(Exception())
        }
    }
}
