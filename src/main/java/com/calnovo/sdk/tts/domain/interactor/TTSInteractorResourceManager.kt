/*
 * Builds a TextToSpeech engine as a suspend call. createTTS suspends until TtsInitListener reports
 * initialisation, and keeps the engine in tts so the listener can hand it back. It also forwards
 * the engine's per-utterance progress events to the given callbacks.
 */
package com.calnovo.sdk.tts.domain.interactor

import android.app.Application
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class TTSInteractorResourceManager(
    private val context: Application
) {
    internal var tts: TextToSpeech? = null

    /**
     * Resolved once, on first access. It is null when the external cache directory is unavailable.
     */
    val outputDir: File? by lazy {
        context.externalCacheDir
    }

    suspend fun createTTS(
        onUtteranceStart: (String?) -> Unit,
        onUtteranceError: (String?, Int?) -> Unit,
        onUtteranceDone: (String?) -> Unit
    ): TextToSpeech = suspendCoroutine { continuation ->
        tts = TextToSpeech(context, TtsInitListener(Continuation<TextToSpeech>(continuation.context) { result ->
            if (result.isFailure) {
                // When initialisation fails, the half-built engine is shut down and cleared before
                // the caller resumes with the exception.
                tts?.shutdown()
                tts = null
            }
            continuation.resumeWith(result)
        }, this))

        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            // The older one-argument callback has no error code, so null is passed on.
            override fun onError(utteranceId: String?) {
                onUtteranceError(utteranceId, null)
            }

            override fun onError(utteranceId: String?, errorCode: Int) {
                onUtteranceError(utteranceId, errorCode)
                super.onError(utteranceId, errorCode)
            }

            override fun onDone(utteranceId: String?) {
                onUtteranceDone(utteranceId)
            }

            override fun onStart(utteranceId: String?) {
                onUtteranceStart(utteranceId)
            }
        })
    }
}
