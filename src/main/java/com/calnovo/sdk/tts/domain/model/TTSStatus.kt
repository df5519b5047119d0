package com.calnovo.sdk.tts.domain.model

/** Where one paragraph's audio file stands in the text-to-speech engine. */
enum class TTSStatus {
    Pending,
    Generating,
    Completed,
    Errored,
}
