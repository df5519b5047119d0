package com.calnovo.sdk.tts.domain.interactor

import android.app.Application
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.tts.domain.model.TTSAudioFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * Text to speech of a story: once the engine is ready each paragraph is synthesized into its own
 * file in the output folder, and the files reach the player in paragraph order, only when every
 * earlier paragraph is done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TTSInteractorTest {

    @After
    fun tearDown() = ShadowTextToSpeech.reset()

    @Test
    fun paragraphsAreSynthesizedToOwnFilesAndDeliveredInOrder() {
        val application = RuntimeEnvironment.getApplication()
        val resourceManager = TTSInteractorResourceManager(application)
        val interactor = TTSInteractor(resourceManager, LanguageIdentifierManager(application))
        val delivered = mutableListOf<Pair<List<TTSAudioFile>, Boolean>>()
        interactor.setOnAudioListeners({ files, isDone -> delivered += files to isDone }, { })

        CoroutineScope(Dispatchers.Unconfined).launch {
            interactor.recordSpeech("First paragraph.\n\n---\n\nSecond paragraph.")
        }
        // The engine reports itself ready on the main looper; recording goes on from there.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()

        // "---" holds no word, so two paragraphs are synthesized, each into its own file.
        val files = interactor.tempAudioList.list.toList()
        assertEquals(listOf("First paragraph.", "Second paragraph."), files.map { it.text })
        assertEquals(2, files.map { it.file }.distinct().size)
        assertTrue(files.all { it.file.parentFile == resourceManager.outputDir })
        assertEquals("Second paragraph.", shadowOf(tts).lastSynthesizeToFileText)

        // The second file finishing first is held back until the first one is done too.
        val listener = shadowOf(tts).utteranceProgressListener
        listener.onDone(files[1].utteranceKey)
        assertTrue(delivered.isEmpty())
        listener.onDone(files[0].utteranceKey)
        assertEquals(listOf(files[0].utteranceKey, files[1].utteranceKey), delivered.single().first.map { it.utteranceKey })
        assertTrue(delivered.single().second)
        assertFalse(interactor.tempAudioList.list.isNotEmpty())
    }

    @Test
    fun aParagraphThatFailsDoesNotHoldBackTheOnesAfterIt() {
        val application = RuntimeEnvironment.getApplication()
        val interactor = TTSInteractor(TTSInteractorResourceManager(application), LanguageIdentifierManager(application))
        val delivered = mutableListOf<Pair<List<TTSAudioFile>, Boolean>>()
        interactor.setOnAudioListeners({ files, isDone -> delivered += files to isDone }, { })
        CoroutineScope(Dispatchers.Unconfined).launch { interactor.recordSpeech("First paragraph.\n\nSecond paragraph.") }
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()

        // The first paragraph fails; the second one still reaches the player, and the story is done.
        val files = interactor.tempAudioList.list.toList()
        val listener = shadowOf(tts).utteranceProgressListener
        listener.onError(files[0].utteranceKey, TextToSpeech.ERROR_SYNTHESIS)
        listener.onDone(files[1].utteranceKey)
        assertEquals(listOf(files[1].utteranceKey), delivered.flatMap { it.first }.map { it.utteranceKey })
        assertTrue(delivered.last().second)
    }
}
