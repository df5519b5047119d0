package com.calnovo.sdk.tts

import android.media.AudioManager
import android.media.AudioTrack
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowTextToSpeech
import testing.ReaderApplication
import testing.ReaderLibraryRule
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The text-to-speech player of a story, opened from the text reader's text tools: its buttons
 * play and pause, go to the next and previous paragraph, change the speed and replay the story.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderApplication::class, shadows = [ArticlePlayerControlsTest.SlowSpeaker::class])
class ArticlePlayerControlsTest {

    /** Robolectric's audio track counts all it is given as played at once; this speaker is still at its start. */
    @Implements(AudioTrack::class)
    class SlowSpeaker : ShadowAudioTrack() {
        @Implementation
        override fun getPlaybackHeadPosition() = 0
    }

    @get:Rule
    val reader = ReaderLibraryRule()

    @After
    fun tearDown() = ShadowTextToSpeech.reset()

    /** Half a second of silence as the engine writes it: a 16 kHz mono 16-bit WAV file. */
    private fun File.writeSpeech() {
        val data = 16000
        writeBytes(ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data).array())
    }

    @Test
    fun thePlayersButtonsPlayPauseSkipParagraphsChangeSpeedAndReplay() {
        val application = reader.application
        // The app turns text-to-speech off; a host with it on starts the library so.
        CalnovoPro.initialize(
            application,
            CalnovoApiConfiguration("YOUR_QA_API_KEY", "YOUR_QA_API_SECRET", 4262, 14583, 2221, true),
            CalnovoConfiguration.Builder(application).enableTTS(true).allowMobileDataDownloads(true).build()!!
        )
        reader.downloadIssue(90001)
        runBlocking { CalnovoPro.sdk().reader.openReaderByStory(90001, 900011) }
        val text = Robolectric.buildActivity(HtmlReaderActivity::class.java, reader.nextReaderIntent()).setup()
        reader.idleUntil { text.get().storyId == 900011 }
        text.get().findViewById<View>(R.id.text_tools).performClick()
        fun textTools() = text.get().supportFragmentManager.findFragmentByTag(TextToolsDialogFragment.TAG)?.view
        reader.idleUntil { textTools() != null }
        textTools()!!.findViewById<View>(R.id.vTtsArea).performClick()
        val controller = Robolectric.buildActivity(ArticlePlayerActivity::class.java, shadowOf(application).nextStartedActivity).setup()
        val activity = controller.get()

        // The engine starts (created once the story's text has been read, off the main thread) and
        // speaks each paragraph into its own file.
        reader.idleUntil { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        fun speech() = application.externalCacheDir!!.listFiles { file -> file.name.endsWith(".wav") }!!.sorted()
        reader.idleUntil { speech().size == 2 && speech().all { it.length() > 0 } }
        speech().forEach { file ->
            file.writeSpeech()
            tts.utteranceProgressListener.onDone(file.nameWithoutExtension)
        }
        val player = activity.findViewById<PlayerView>(R.id.playerView).player!!
        reader.idleUntil { player.isPlaying }
        assertTrue(player.isPlaying)
        fun press(id: Int) {
            activity.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        press(R.id.exo_pause)
        assertFalse(player.isPlaying)
        // Another app ducking the audio for a moment does not start what the user paused.
        val focus = shadowOf(application.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(player.isPlaying)
        press(R.id.exo_play)
        assertTrue(player.isPlaying)

        press(R.id.exo_ffwd)
        assertEquals(1, player.currentMediaItemIndex)
        press(R.id.exo_rew)
        assertEquals(0, player.currentMediaItemIndex)
        press(R.id.exo_ffwd)
        press(R.id.exo_replay)
        assertEquals(0, player.currentMediaItemIndex)

        val speed = activity.findViewById<TextView>(R.id.exo_velocity)
        assertEquals("1.0x", speed.text.toString())
        press(R.id.exo_velocity)
        assertEquals("1.5x" to 1.5f, speed.text.toString() to player.playbackParameters.speed)
        press(R.id.exo_velocity)
        assertEquals("0.5x" to 0.5f, speed.text.toString() to player.playbackParameters.speed)
        press(R.id.exo_velocity)
        assertEquals("1.0x" to 1f, speed.text.toString() to player.playbackParameters.speed)

        controller.pause().stop().destroy()
        text.pause().stop().destroy()
    }
}
