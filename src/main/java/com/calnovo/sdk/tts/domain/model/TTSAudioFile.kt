package com.calnovo.sdk.tts.domain.model

import java.io.File
import java.io.RandomAccessFile

/**
 * One paragraph to speak. Its audio is written to its own file inside [outputDir], named by the
 * utterance key, so every paragraph gets a separate file.
 */
class TTSAudioFile(
    val utteranceKey: String,
    outputDir: File,
    val text: String,
) {
    val file: File = File(outputDir, "$utteranceKey.wav")

    var status: TTSStatus = TTSStatus.Pending

    /**
     * Length in milliseconds of the WAV file the engine wrote (data size / byte rate); 0 while the
     * file is missing or has no WAV header.
     */
    val duration: Int
        get() {
            if (!file.exists() || file.length() < WAV_HEADER_SIZE) return 0
            RandomAccessFile(file, "r").use { wav ->
                val header = ByteArray(WAV_HEADER_SIZE)
                wav.readFully(header)
                val byteRate = littleEndianInt(header, BYTE_RATE_OFFSET)
                if (byteRate <= 0) return 0
                val dataSize = file.length() - WAV_HEADER_SIZE
                return (dataSize * 1000 / byteRate).toInt()
            }
        }

    private fun littleEndianInt(bytes: ByteArray, offset: Int): Int =
        (bytes[offset].toInt() and 0xff) or
            ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16) or
            ((bytes[offset + 3].toInt() and 0xff) shl 24)

    private companion object {
        const val WAV_HEADER_SIZE = 44
        const val BYTE_RATE_OFFSET = 28
    }
}
