package com.calnovo.sdk.tts.domain.model

/** The paragraphs' audio files in speaking order, found by utterance key. */
class TTSAudioList {
    val list: MutableList<TTSAudioFile> = mutableListOf()

    fun add(file: TTSAudioFile) {
        list.add(file)
    }

    operator fun get(utteranceKey: String): TTSAudioFile? =
        list.firstOrNull { it.utteranceKey == utteranceKey }
}
