/*
 * Turns a text into one audio file per paragraph using the Android TextToSpeech engine, and hands
 * finished files to a listener in paragraph order. recordSpeech creates the engine on first use
 * and queues one TTSAudioFile per paragraph in tempAudioList. It then asks the engine to
 * synthesize each entry. The engine's progress callbacks update each entry's status and pass
 * completed entries from the head of the list to onSuccess. Results produced before
 * setOnAudioListeners is called are lost, because the null-safe invoke skips a missing listener.
 */
package com.calnovo.sdk.tts.domain.interactor

import android.speech.tts.TextToSpeech
import android.util.Log
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.base.presentation.utils.StringUtils
import com.calnovo.sdk.tts.domain.model.TTSAudioFile
import com.calnovo.sdk.tts.domain.model.TTSAudioList
import com.calnovo.sdk.tts.domain.model.TTSStatus
import java.util.Locale
import java.util.regex.Pattern

private const val TAG = "TTSInteractor"

class TTSInteractor(
    private val resourceManager: TTSInteractorResourceManager,
    private val languageIdentifierManager: LanguageIdentifierManager
) {

    private var tts: TextToSpeech? = null

    private var onError: ((errorCode: Int?) -> Unit)? = null
    private var onSuccess: ((filesList: List<TTSAudioFile>, isDone: Boolean) -> Unit)? = null

    /**
     * Set once every paragraph entry has been queued, and never cleared here. Together with an
     * empty list, it marks the last delivery as done.
     */
    private var finishedPrecreatingFiles = false

    /**
     * Builds the engine only on the first call, suspending until it has initialised, and wires
     * this class's utterance callbacks into it. Later calls return the cached instance.
     */
    private suspend fun getTTS(): TextToSpeech {
        if (tts == null) {
            tts = resourceManager.createTTS(
                ::onUtteranceStart,
                ::onUtteranceError,
                ::onUtteranceDone
            )
        }

        return tts!!
    }

    @Synchronized
    private fun addFileToTempList(file: TTSAudioFile) {
        tempAudioList.add(file)
    }

    /**
     * Queue of per-paragraph entries waiting to be delivered. Entries leave it only through
     * sendToSuccessIfNeeded.
     */
    var tempAudioList: TTSAudioList = TTSAudioList()

    /**
     * Removes entries from the head only while the head is Completed or Errored, so files come out
     * in paragraph order. With statuses [Completed, Generating, Completed], only the first is
     * delivered, and the third waits until the second finishes. Errored entries are dropped
     * without being reported here. If a call drops only errored entries and that empties the list,
     * it still notifies, so the listener still receives isDone.
     */
    @Synchronized
    private fun sendToSuccessIfNeeded() {
        val readyFiles = arrayListOf<TTSAudioFile>()

        var droppedErrored = false
        while (tempAudioList.list.isNotEmpty() &&
            (tempAudioList.list[0].status == TTSStatus.Completed || tempAudioList.list[0].status == TTSStatus.Errored)
        ) {
            val file = tempAudioList.list.removeAt(0)
            if (file.status == TTSStatus.Completed) readyFiles.add(file) else droppedErrored = true
        }

        val isDone = this.finishedPrecreatingFiles && tempAudioList.list.isEmpty()
        if (readyFiles.isNotEmpty() || (droppedErrored && isDone)) {
            onSuccess?.invoke(
                readyFiles,
                isDone
            )
        }
    }

    /**
     * Marks the entry Completed, then tries to deliver it together with any finished entries
     * queued after it.
     */
    fun onUtteranceDone(id: String?) {
        id?.let { audioId ->
            tempAudioList[audioId]?.status = TTSStatus.Completed
            sendToSuccessIfNeeded()

            Log.i(TAG, "TTS Done: $audioId")
        }
    }

    /**
     * Reports the error code first, then marks the entry Errored so it no longer blocks later
     * paragraphs at the head of the queue.
     */
    fun onUtteranceError(utteranceId: String?, errorCode: Int?) {
        onError?.invoke(errorCode)
        utteranceId?.let { audioId ->
            tempAudioList[audioId]?.status = TTSStatus.Errored
            sendToSuccessIfNeeded()
            Log.i(TAG, "TTS Errored: $audioId, $errorCode")
        }
    }

    fun onUtteranceStart(id: String?) {
        id?.let { audioId ->
            tempAudioList[audioId]?.status = TTSStatus.Generating
            Log.i(TAG, "TTS Started: $audioId")
        }
    }

    fun setOnAudioListeners(
        onSuccessCall: (filesList: List<TTSAudioFile>, isDone: Boolean) -> Unit,
        onErrorCall: (errorCode: Int?) -> Unit
    ) {
        this.onSuccess = onSuccessCall
        this.onError = onErrorCall
    }

    /**
     * Splits on blank lines and keeps only paragraphs with at least one word character, so
     * separators or punctuation-only chunks produce no audio. For example, "Hi\n\n--\n\n Bye "
     * gives ["Hi", "Bye"].
     */
    private fun splitContentInParagraphs(cleanContent: String): List<String> {
        return cleanContent
            .split("\n\n")
            // Filter just valid paragraphs
            .filter { paragraph ->
                !paragraph.isBlank() && paragraph.isNotEmpty() &&
                        Pattern.compile("[\\w\\d]+").matcher(paragraph).find()
            }
            // Remove unneeded whitespaces
            .map { paragraph -> paragraph.trim() }
    }

    suspend fun recordSpeech(textToRecord: String) {
        try {
            tts = getTTS()

            val paragraphs = this.splitContentInParagraphs(textToRecord)

            // Keys come from the whole text through StringUtils.convertToMD5, so the same text
            // gets the same ids. Index 7 becomes the suffix "007", which keeps indexes 0 to 999 in
            // paragraph order when sorted as strings.
            val baseId = StringUtils.convertToMD5(textToRecord) + "_"
            val outputDir = resourceManager.outputDir

            // The language is detected once from all paragraphs together and applied to every
            // utterance.
            val texts = paragraphs.joinToString(". ")
            // Detect contents language
            val language = guessLanguageForText(texts)

            paragraphs.forEachIndexed { index, paragraph ->
                // Set the language for the TTS API
                tts?.language = language
                val id = "$baseId${index.toString().padStart(3, '0')}"

                // Store on a temporary array the audio files to precreate
                this.addFileToTempList(
                    TTSAudioFile(
                        utteranceKey = id,
                        outputDir = outputDir!!,
                        text = paragraph,
                    )
                )
            }

            // We finish creating temporal files
            this.finishedPrecreatingFiles = true

            // Precreate the audio files
            synchronized(this) { tempAudioList.list.toList() }.forEach { file ->
                try {
                    // Loops over a copy taken under the lock, because engine progress callbacks
                    // can change tempAudioList while this loop is running.
                    tts?.synthesizeToFile(file.text, null, file.file, file.utteranceKey)
                } catch (ex: Exception) {
                    throw Exception("TTS Errored: Can't synthesize: ${ex.message}")
                }
            }
        } catch (ex: Exception) {
            throw Exception("TTS Errored: Can't init")
        }
    }

    suspend fun guessLanguageForText(textToCheck: String): Locale {
        return languageIdentifierManager.identifyLanguage(textToCheck)
    }

    /**
     * Shuts the engine down and drops both listeners, so results that arrive afterwards are
     * ignored.
     */
    suspend fun release() {
        tts?.shutdown()

        onError = null
        onSuccess = null
    }
}
