/*
 * Plays a spoken version of a story, with the playback logic in an injected presenter and this
 * activity acting as its view. On launch it reads the story's ids, titles and cover from the
 * intent extras, shows the titles and cover, and asks the presenter to load the story. The
 * presenter calls back through the View contract to attach the player, set the speed label, theme
 * colors and progress, and switch between the loading and error overlays. The transport buttons
 * log an analytics event and then forward the click to the presenter. A receiver registered in
 * onCreate and unregistered in onDestroy pauses the track when audio is about to turn noisy, and
 * getCallingIntent writes the same extra keys the private Bundle readers use.
 */
package com.calnovo.sdk.tts.presentation.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.core.presentation.extension.loadSource
import com.calnovo.core.presentation.extension.setGone
import com.calnovo.core.presentation.extension.setInvisible
import app.ui2.setVisible
import androidx.core.net.toUri
import com.calnovo.sdk.R
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.databinding.ActivityArticlePlayerBinding
import com.calnovo.sdk.databinding.ExoPlayerControlViewBinding
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.exoplayer2.ExoPlayer
import javax.inject.Inject

@AndroidEntryPoint
class ArticlePlayerActivity : Hilt_ArticlePlayerActivity(), ArticlePlayerContract.View {

    /**
     * Binding for the whole screen; it is assigned first in onCreate, and every other method
     * relies on it.
     */
    private lateinit var articlePlayerActivity: ActivityArticlePlayerBinding
    /**
     * Bound to the root of the main binding, so the control views are looked up inside that same
     * inflated layout rather than inflated a second time.
     */
    private lateinit var exoPlayerBinding: ExoPlayerControlViewBinding
    /**
     * Kept as a field so onDestroy unregisters the exact instance that onCreate registered.
     */
    private lateinit var noisyReceiver: AudioNoisyReceiver

    /**
     * Hilt injects this in the generated base class's onCreate, so it must not be touched before
     * super.onCreate runs.
     */
    @Inject
    lateinit var presenter: ArticlePlayerContract.ViewActions

    /**
     * Lazy background colors.
     */
    private val lightThemeBackground: Int by lazy { ContextCompat.getColor(this, R.color.reader_light_background) }
    /**
     * Resolving the colors on first use makes getColor run only after the activity has its
     * context, which happens once a theme is first applied; an eager initializer would run during
     * construction instead.
     */
    private val sepiaThemeBackground: Int by lazy { ContextCompat.getColor(this, R.color.reader_sepia_background) }
    private val greyThemeBackground: Int by lazy { ContextCompat.getColor(this, R.color.reader_grey_background) }
    private val darkThemeBackground: Int by lazy { ContextCompat.getColor(this, R.color.reader_dark_background) }

    /**
     * Lazy text colors.
     */
    private val lightThemeText: Int by lazy { ContextCompat.getColor(this, R.color.reader_light_primary_text) }
    private val sepiaThemeText: Int by lazy { ContextCompat.getColor(this, R.color.reader_sepia_primary_text) }
    private val greyThemeText: Int by lazy { ContextCompat.getColor(this, R.color.reader_grey_primary_text) }
    private val darkThemeText: Int by lazy { ContextCompat.getColor(this, R.color.reader_dark_primary_text) }

    /**
     * The order matters: the bindings must exist before the toolbar and extras are set up, and
     * initializePresenter must run before getExtras calls loadStory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        articlePlayerActivity = ActivityArticlePlayerBinding.inflate(layoutInflater)
        exoPlayerBinding = ExoPlayerControlViewBinding.bind(articlePlayerActivity.root)
        val screenView = articlePlayerActivity.root
        setContentView(screenView)

        // With no extras at all, the toolbar title falls back to an empty string.
        setupToolbar(intent.extras?.getPublicationTitle() ?: "")
        presenter.initializePresenter()
        getExtras()
        setupListeners()
        // The speed is reset only after the story has been requested and the speed button's
        // listener is in place.
        presenter.resetSpeed()

        noisyReceiver = AudioNoisyReceiver(presenter)
        // The not-exported flag stops other apps from sending broadcasts to this receiver, while
        // the system's noisy-audio broadcast still reaches it.
        ContextCompat.registerReceiver(
            this,
            noisyReceiver,
            IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * The receiver is unregistered before the presenter is torn down, so a late noisy broadcast
     * can't call pauseTrack on a destroyed presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(noisyReceiver)
        presenter.destroyPresenter()
    }

    /**
     * With no extras this returns before loadStory, so nothing is loaded. Missing ids read as -1
     * and missing titles read as empty strings.
     */
    private fun getExtras() {
        val extras = intent.extras ?: return

        val issueTitle = extras.getIssueTitle()
        val storyTitle = extras.getStoryTitle()
        val publicationTitle = extras.getPublicationTitle()
        val imageCover = extras.getCoverImage().toUri()

        articlePlayerActivity.apply {
            tvIssueTitle.text = issueTitle
            tvStoryTitle.text = storyTitle
            ivCover.loadSource(imageCover)
        }

        val story = extras.getStoryType()
        val publicationId = extras.getPublicationId()
        val issueId = extras.getIssueId()
        val storyId = extras.getStoryId()

        // The cover is passed as the parsed Uri, not as the raw extra string.
        presenter.loadStory(
            story,
            publicationId,
            issueId,
            storyId,
            storyTitle,
            issueTitle,
            publicationTitle,
            imageCover
        )
    }

    /**
     * Play and pause both call onPlayPauseClicked, so the presenter decides which way to toggle.
     * Every transport button logs its click before it delegates.
     */
    private fun setupListeners() {
        with(exoPlayerBinding) {
            exoRew.setOnClickListener {
                trackClick(R.string.zsdk_an_tts_param_control_back)
                presenter.onPlayPreviousClicked()
            }
            exoPlay.setOnClickListener {
                trackClick(R.string.zsdk_an_tts_param_control_play)
                presenter.onPlayPauseClicked()
            }
            exoPause.setOnClickListener {
                trackClick(R.string.zsdk_an_tts_param_control_pause)
                presenter.onPlayPauseClicked()
            }
            exoFfwd.setOnClickListener {
                trackClick(R.string.zsdk_an_tts_param_control_forward)
                presenter.onPlayNextClicked()
            }
            exoReplay.setOnClickListener {
                trackClick(R.string.zsdk_an_tts_param_control_restart)
                presenter.onReplayClicked()
            }
            // The speed button logs no analytics. The presenter reports the new speed back through
            // setSpeedLabel.
            exoVelocity.setOnClickListener {
                presenter.switchToNextSpeed()
            }
        }
    }

    private fun setupToolbar(publicationTitle: String) = with(articlePlayerActivity.toolbar) {
        initialize(this@ArticlePlayerActivity)
        setHomeIconVisibility(true)
        setToolbarTitle(publicationTitle)
        setTitleVisibility(true)
    }

    override fun showVolumeZeroWarning() {
        Toast.makeText(this, R.string.zsdk_tts_turn_volume_up, Toast.LENGTH_LONG).show()
    }

    override fun setSpeedLabel(newLabel: String) {
        exoPlayerBinding.exoVelocity.text = newLabel
    }

    /**
     * The player comes from the presenter; the view only attaches it to the PlayerView.
     */
    override fun setPlayer(exoPlayer: ExoPlayer) {
        articlePlayerActivity.playerView.player = exoPlayer
    }

    /**
     * Each branch colors the same set of views with one background and one text color. For DARK,
     * the root and overlay get darkThemeBackground, and the two titles, the speed label and the
     * five control icons get darkThemeText. The overlay takes the background color so the loading
     * and error cover matches the theme.
     */
    override fun setTheme(newTheme: ReaderTheme) {
        // The title inside the toolbar is fetched by id and passed to setToolbarTheme at the end,
        // together with the theme.
        val toolbarTitle = articlePlayerActivity.toolbar.findViewById<TextView>(R.id.toolbar_title)
        // exoVelocity is left out of this list because it is text; it gets setTextColor instead of
        // an image tint.
        val icons = with(exoPlayerBinding) {
            listOf(exoReplay, exoRew, exoPlay, exoPause, exoFfwd)
        }

        when (newTheme) {
            ReaderTheme.LIGHT -> {
                articlePlayerActivity.apply {
                    root.setBackgroundColor(lightThemeBackground)
                    tvStoryTitle.setTextColor(lightThemeText)
                    tvIssueTitle.setTextColor(lightThemeText)
                    overlay.setBackgroundColor(lightThemeBackground)
                }

                exoPlayerBinding.exoVelocity.setTextColor(lightThemeText)
                icons.forEach { it.imageTintList = ColorStateList.valueOf(lightThemeText) }
            }

            ReaderTheme.SEPIA -> {
                articlePlayerActivity.apply {
                    root.setBackgroundColor(sepiaThemeBackground)
                    tvStoryTitle.setTextColor(sepiaThemeText)
                    tvIssueTitle.setTextColor(sepiaThemeText)
                    overlay.setBackgroundColor(sepiaThemeBackground)
                }

                exoPlayerBinding.exoVelocity.setTextColor(sepiaThemeText)
                icons.forEach { it.imageTintList = ColorStateList.valueOf(sepiaThemeText) }
            }

            ReaderTheme.GREY -> {
                articlePlayerActivity.apply {
                    root.setBackgroundColor(greyThemeBackground)
                    tvStoryTitle.setTextColor(greyThemeText)
                    tvIssueTitle.setTextColor(greyThemeText)
                    overlay.setBackgroundColor(greyThemeBackground)
                }

                exoPlayerBinding.exoVelocity.setTextColor(greyThemeText)
                icons.forEach { it.imageTintList = ColorStateList.valueOf(greyThemeText) }
            }

            ReaderTheme.DARK -> {
                articlePlayerActivity.apply {
                    root.setBackgroundColor(darkThemeBackground)
                    tvStoryTitle.setTextColor(darkThemeText)
                    tvIssueTitle.setTextColor(darkThemeText)
                    overlay.setBackgroundColor(darkThemeBackground)
                }

                exoPlayerBinding.exoVelocity.setTextColor(darkThemeText)
                icons.forEach { it.imageTintList = ColorStateList.valueOf(darkThemeText) }
            }
        }

        setToolbarTheme(articlePlayerActivity.toolbar, toolbarTitle, newTheme)
    }

    /**
     * Both values are narrowed with toInt, which keeps only the low 32 bits, so they must stay
     * within Int range. For example, max 5000 and progress 1250 give a bar that is a quarter
     * filled.
     */
    override fun updateProgress(max: Long, progress: Long) {
        articlePlayerActivity.progressBar.apply {
            this.max = max.toInt()
            this.progress = progress.toInt()
        }
    }

    /**
     * Loading and error share one overlay and swap which child is visible. setInvisible keeps the
     * hidden child's space in the layout, and the bar stays indeterminate until
     * onLoadingFilesFinished or showError.
     */
    override fun showLoading() {
        articlePlayerActivity.apply {
            overlay.setVisible()
            loadingView.setVisible()
            errorView.setInvisible()
            progressBar.isIndeterminate = true
        }
    }

    /**
     * This hides only the overlay and leaves the children as they are; the next showLoading or
     * showError sets them again.
     */
    override fun hideLoading() {
        articlePlayerActivity.apply {
            overlay.setGone()
        }
    }

    /**
     * Switching the bar to determinate lets the values from updateProgress show as real progress.
     */
    override fun onLoadingFilesFinished() {
        articlePlayerActivity.progressBar.isIndeterminate = false
    }

    override fun showError() {
        articlePlayerActivity.apply {
            overlay.setVisible()
            loadingView.setInvisible()
            errorView.setVisible()
            progressBar.isIndeterminate = false
        }
    }

    override fun hideError() {
        articlePlayerActivity.apply {
            overlay.setGone()
        }
    }

    /**
     * The same string is used as the event name and as the parameter key. The value is the label
     * of the clicked control, so a play tap sends that key mapped to the play string.
     */
    private fun trackClick(@StringRes controlTypeId: Int) {
        val params = HashMap<String, String>().apply {
            put(getString(R.string.zsdk_an_tts_click_control), getString(controlTypeId))
        }
        AnalyticsManager.trackEvent(getString(R.string.zsdk_an_tts_click_control), params)
    }

    /**
     * Pauses playback when the audio output is about to become noisy (e.g. headphones unplugged).
     */
    class AudioNoisyReceiver(private val presenter: ArticlePlayerContract.ViewActions) : BroadcastReceiver() {
        /**
         * The action is checked even though the filter only matches this action, so any other
         * intent delivered here is ignored.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                presenter.pauseTrack()
            }
        }
    }

    /**
     * These keys are shared between getCallingIntent, which writes the extras, and the Bundle
     * readers, which read them back.
     */
    companion object {
        private const val EXTRA_ISSUE_ID = "ISSUE_ID"
        private const val EXTRA_ISSUE_TITLE = "ISSUE_TITLE"
        private const val EXTRA_STORY_ID = "STORY_ID"
        private const val EXTRA_STORY_TITLE = "STORY_TITLE"
        private const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"
        private const val EXTRA_PUBLICATION_TITLE = "PUBLICATION_TITLE"
        private const val EXTRA_STORY_TYPE = "STORY_TYPE"
        private const val EXTRA_COVER_IMAGE = "COVER_IMAGE"

        /**
         * The story type has no default: the extra must be present and be a StoryType, or the cast
         * throws.
         */
        private fun Bundle.getStoryType() = getSerializable(EXTRA_STORY_TYPE) as StoryType
        /**
         * The numeric ids fall back to -1 when the extra is absent.
         */
        private fun Bundle.getPublicationId() = getInt(EXTRA_PUBLICATION_ID, -1)
        private fun Bundle.getIssueId() = getInt(EXTRA_ISSUE_ID, -1)
        private fun Bundle.getStoryId() = getInt(EXTRA_STORY_ID, -1)
        /**
         * The string readers return an empty string when the key is missing.
         */
        private fun Bundle.getPublicationTitle(): String = getString(EXTRA_PUBLICATION_TITLE, "")
        private fun Bundle.getIssueTitle(): String = getString(EXTRA_ISSUE_TITLE, "")
        private fun Bundle.getStoryTitle(): String = getString(EXTRA_STORY_TITLE, "")
        private fun Bundle.getCoverImage(): String = getString(EXTRA_COVER_IMAGE, "")

        /**
         * Builds the launch intent; every value is stored under the key its matching Bundle reader
         * expects.
         */
        fun getCallingIntent(
            context: Context,
            storyType: StoryType,
            publicationId: Int,
            issueId: Int,
            storyId: Int,
            publicationTitle: String,
            issueTitle: String,
            storyTitle: String,
            coverImage: String
        ): Intent {
            return Intent(context, ArticlePlayerActivity::class.java).apply {
                putExtra(EXTRA_STORY_TYPE, storyType)
                putExtra(EXTRA_PUBLICATION_ID, publicationId)
                putExtra(EXTRA_ISSUE_ID, issueId)
                putExtra(EXTRA_STORY_ID, storyId)
                putExtra(EXTRA_PUBLICATION_TITLE, publicationTitle)
                putExtra(EXTRA_ISSUE_TITLE, issueTitle)
                putExtra(EXTRA_STORY_TITLE, storyTitle)
                putExtra(EXTRA_COVER_IMAGE, coverImage)
                // Plain assignment replaces any earlier flags. NEW_TASK is required when the given
                // context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
