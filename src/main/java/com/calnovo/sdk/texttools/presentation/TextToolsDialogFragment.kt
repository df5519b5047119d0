/*
 * A dialog of reader settings sits at the bottom of the screen and offers a font size slider, four
 * theme buttons, a brightness slider and a text-to-speech entry. The arguments that newInstance
 * writes are read into fields in onCreate. onViewCreated then asks the injected presenter to load
 * preferences before it wires the controls. The presenter talks back through the
 * TextToolsContract.View overrides here. User actions go to a listener that callers set with
 * setTextToolsDialogListener and that is checked at runtime against PdfModeActions or
 * TextModeActions. The listener is a plain field that is not saved in arguments, so after the
 * fragment is recreated it is null and every callback is skipped.
 */
package com.calnovo.sdk.texttools.presentation

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.slider.Slider
import com.calnovo.core.presentation.extension.setGone
import app.ui2.setVisible
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.utils.tintIcon
import com.calnovo.sdk.databinding.DialogFragmentTextToolsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The lint suppression covers the touch listener on textSizeSlider, which consumes events without
 * calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
@AndroidEntryPoint
class TextToolsDialogFragment : Hilt_TextToolsDialogFragment(), TextToolsContract.View {

    /**
     * The backing field is only non-null between onCreateView and onDestroyView, and the binding
     * getter throws outside that window.
     */
    private var _binding: DialogFragmentTextToolsBinding? = null
    private val binding get() = _binding!!

    /**
     * These defaults only apply until onCreate overwrites them from the arguments bundle.
     */
    private var currentReadMode = ReadMode.PDF
    private var currentTheme = ReaderTheme.LIGHT
    private var currentFontSize = ReaderFontSize.S6
    /**
     * This starting value means nothing to the slider until loadScreenBrightness clamps it into
     * the slider's own range.
     */
    private var currentBrightness: Int = 125
    /**
     * When true, the font size controls and the text-to-speech group are hidden, so only themes
     * and brightness remain.
     */
    private var onlyPdfMode: Boolean = false
    private var isTTSEnabled: Boolean = true

    @Inject
    lateinit var presenter: TextToolsContract.ViewActions

    /**
     * The listener is typed to the common interface, and mode-specific calls cast it with as?, so
     * a listener that lacks a sub-interface silently gets nothing.
     */
    private var listener: TextToolsListener.CommonActions? = null

    companion object {
        val TAG: String = "TextToolsDialogFragment"

        const val ONLY_PDF_MODE = "ONLY_PDF_MODE"

        const val CURRENT_READ_MODE = "CURRENT_READ_MODE"
        const val CURRENT_THEME = "CURRENT_THEME"
        const val CURRENT_FONT_SIZE = "CURRENT_FONT_SIZE"
        const val CURRENT_SCREEN_BRIGHTNESS = "CURRENT_SCREEN_BRIGHTNESS"
        const val TTS_ENABLED = "TTS_ENABLED"

        /**
         * Enums are stored by their value field and turned back into enums in onCreate. A null
         * font size writes no key, so onCreate falls back to S6.
         */
        fun newInstance(
            currentTheme: ReaderTheme,
            currentFontSize: ReaderFontSize? = null,
            currentReadMode: ReadMode,
            currentBrightness: Int,
            onlyPdfMode: Boolean = false,
            ttsEnabled: Boolean,
        ) = TextToolsDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(CURRENT_READ_MODE, currentReadMode.value)
                putInt(CURRENT_THEME, currentTheme.value)
                currentFontSize?.let { putFloat(CURRENT_FONT_SIZE, it.value) }
                putBoolean(ONLY_PDF_MODE, onlyPdfMode)
                putInt(CURRENT_SCREEN_BRIGHTNESS, currentBrightness)
                putBoolean(TTS_ENABLED, ttsEnabled)
            }
        }
    }

    /**
     * This maps a slider position to a font size, from 0 to S1 up to 10 to S11. Any other index,
     * such as 11 or -1, falls back to S6, the same default onCreate uses.
     */
    private fun getFontSizeIndexRelation(index: Int): ReaderFontSize {
        return when (index) {
            0 -> ReaderFontSize.S1
            1 -> ReaderFontSize.S2
            2 -> ReaderFontSize.S3
            3 -> ReaderFontSize.S4
            4 -> ReaderFontSize.S5
            5 -> ReaderFontSize.S6
            6 -> ReaderFontSize.S7
            7 -> ReaderFontSize.S8
            8 -> ReaderFontSize.S9
            9 -> ReaderFontSize.S10
            10 -> ReaderFontSize.S11
            else -> ReaderFontSize.S6
        }
    }

    /**
     * These getters expose the fragment's current state to the presenter through the contract.
     */
    override val getCurrentFontSize: ReaderFontSize
        get() = currentFontSize

    override val getCurrentReadMode: ReadMode
        get() = currentReadMode

    override val getCurrentTheme: ReaderTheme
        get() = currentTheme

    /**
     * This is the exact inverse of getFontSizeIndexRelation, so S4 gives 3f and 3f maps back to
     * S4. The two tables must change together, or the slider will show a different size than the
     * one reported.
     */
    override fun loadFontSize() {
        binding.textSizeSlider.value = when (currentFontSize) {
            ReaderFontSize.S1 -> 0f
            ReaderFontSize.S2 -> 1f
            ReaderFontSize.S3 -> 2f
            ReaderFontSize.S4 -> 3f
            ReaderFontSize.S5 -> 4f
            ReaderFontSize.S6 -> 5f
            ReaderFontSize.S7 -> 6f
            ReaderFontSize.S8 -> 7f
            ReaderFontSize.S9 -> 8f
            ReaderFontSize.S10 -> 9f
            ReaderFontSize.S11 -> 10f
        }
    }

    private fun hideTextOnlyOptions() {
        with(binding) {
            fontSmallIcon.setGone()
            fontBigIcon.setGone()
            textSizeSlider.setGone()
        }
    }

    /**
     * Returning true from the touch listener eats every event, so the font slider never moves.
     * Only when the finger lifts does a PdfModeActions listener hear that the feature is not
     * available.
     */
    override fun loadPdfAvailablePreferences() {
        binding.textSizeSlider.setOnTouchListener { _, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                (listener as? TextToolsListener.PdfModeActions)?.onTextToolFeatureNotAvailable()
            }
            // consume all events
            true
        }
    }

    /**
     * coerceIn keeps the stored brightness inside the slider's valueFrom..valueTo, so a value
     * above valueTo lands on valueTo instead of being set out of range.
     */
    override fun loadScreenBrightness() {
        with(binding.brightnessSlider) {
            val brightnessValue = currentBrightness.toFloat()
            value = brightnessValue.coerceIn(valueFrom, valueTo)
        }
    }

    /**
     * Brightness tracking is reported in onDismiss, which also follows a cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, because it takes effect only when the dialog
        // is created later.
        setStyle(STYLE_NORMAL, R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert)
        arguments?.let {
            // Missing keys fall back to the same defaults as the field initializers.
            currentReadMode = getReadMode(it.getInt(CURRENT_READ_MODE, ReadMode.PDF.value))
            currentTheme = getReaderTheme(it.getInt(CURRENT_THEME, ReaderTheme.LIGHT.value))
            currentFontSize = getReaderFontSize(
                it.getFloat(
                    CURRENT_FONT_SIZE,
                    ReaderFontSize.S6.value
                )
            )
            // This read has no explicit default, so a missing key yields 0. newInstance always
            // writes this key.
            currentBrightness = it.getInt(CURRENT_SCREEN_BRIGHTNESS)
            onlyPdfMode = it.getBoolean(ONLY_PDF_MODE, false)
            isTTSEnabled = it.getBoolean(TTS_ENABLED, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the root view itself.
        _binding = DialogFragmentTextToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the view tree, and any later use of binding throws.
        _binding = null
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // The brightness tracking call fires on every dismissal, cancels included, and even when
        // brightness never changed.
        listener?.trackChangesScreenBrightness()
    }

    override fun onResume() {
        super.onResume()
        // The window layout is applied again on each resume, because onResume runs once the
        // dialog's window exists.
        settingDialogAboveBottomBar()
    }

    override fun onThemeModeChanged(themeModeToSet: ReaderTheme) {
        // The listener gets the old and new theme before the field changes, and then the presenter
        // reloads the theme from the updated currentTheme.
        listener?.onThemeModeChanged(currentTheme, themeModeToSet)
        currentTheme = themeModeToSet
        presenter.loadCurrentTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preferences load before the change listeners are added, so the slider values set by that
        // load are not reported back as changes.
        presenter.loadPreferences()

        setupFontSizeSeekBar()
        setupThemeButtons()
        setupBrightnessButton()
        setupTextToSpeechButton()
    }

    private fun settingDialogAboveBottomBar() {
        // With bottom gravity, the y attribute is an offset in pixels up from the bottom edge. A
        // dimAmount of 0 leaves the content behind visible, and the attributes are assigned back
        // so the window applies them.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val attributes = dialog?.window?.attributes
        attributes?.y = 110
        attributes?.windowAnimations = R.style.TextToolsDialog
        attributes?.dimAmount = 0f
        dialog?.window?.attributes = attributes
    }

    fun setTextToolsDialogListener(textToolsListener: TextToolsListener.CommonActions) {
        this.listener = textToolsListener
    }

    private fun setupBrightnessButton() {
        // This fires many times during a drag. Only user-made changes are forwarded, so the value
        // set by loadScreenBrightness is not echoed to the listener.
        binding.brightnessSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                listener?.onBrightnessChanged(value.toInt())
            }
        }
        // The brightness is saved once, when a drag ends, while onBrightnessChanged streams the
        // values in between.
        binding.brightnessSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
                listener?.onBrightnessSaved(slider.value.toInt())
            }
        })
    }

    private fun setupFontSizeSeekBar() {
        // In only-PDF mode the font controls are hidden and no change listener is attached.
        if (onlyPdfMode) {
            hideTextOnlyOptions()
        } else {
            binding.textSizeSlider.addOnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    // The float value is truncated to an index, so 3f becomes 3 and then S4.
                    val newFontSize = getFontSizeIndexRelation(value.toInt())
                    (listener as? TextToolsListener.TextModeActions)?.onFontSizeChanged(
                        currentFontSize,
                        newFontSize
                    )
                    // The field is updated only after the callback, so the listener sees both the
                    // previous and the new size.
                    currentFontSize = newFontSize
                }
            }
        }
    }

    private fun setupTextToSpeechButton() {
        when {
            // The TTS group is hidden when only PDF is allowed or when TTS is turned off.
            onlyPdfMode || !isTTSEnabled -> binding.groupTts.setGone()
            else -> {
                binding.groupTts.setVisible()
                binding.vTtsArea.setOnClickListener {
                    // In PDF read mode a tap only reports that the feature is not available. Other
                    // modes forward to TextModeActions, and nothing happens if the listener does
                    // not implement it.
                    when (currentReadMode) {
                        ReadMode.PDF -> (listener as? TextToolsListener.PdfModeActions)?.onTextToolFeatureNotAvailable()
                        else -> with(listener as? TextToolsListener.TextModeActions) {
                            this?.onTextToSpeechClicked()
                        }
                    }
                }
            }
        }
    }

    private fun setupThemeButtons() {
        with(binding) {
            // Theme buttons change no state here; the presenter decides what to apply.
            lightMode.setOnClickListener { presenter.onLightModeClicked() }
            sepiaMode.setOnClickListener { presenter.onSepiaModeClicked() }
            greyMode.setOnClickListener { presenter.onGreyModeClicked() }
            darkMode.setOnClickListener { presenter.onDarkModeClicked() }
        }
    }

    private fun tintIconsAndTTS() {
        // The when over every theme is exhaustive, so adding a theme will not compile until it
        // gets a text color here.
        val themeColorRes = when (currentTheme) {
            ReaderTheme.LIGHT -> R.color.reader_light_primary_text
            ReaderTheme.SEPIA -> R.color.reader_sepia_primary_text
            ReaderTheme.GREY -> R.color.reader_grey_primary_text
            ReaderTheme.DARK -> R.color.reader_dark_primary_text
        }

        // The local copy reads binding once, so the lambdas below use the same instance.
        val binding = binding
        context?.let {
            // tintIcon can return null, and in that case the ImageView keeps the drawable it
            // already has.
            it.tintIcon(R.drawable.ic_font_size, themeColorRes)?.let { drawable ->
                binding.fontSmallIcon.setImageDrawable(drawable)
            }
            it.tintIcon(R.drawable.ic_font_size, themeColorRes)?.let { drawable ->
                binding.fontBigIcon.setImageDrawable(drawable)
            }

            it.tintIcon(R.drawable.ic_brightness_outlined, themeColorRes)?.let { drawable ->
                binding.brightnessSmallIcon.setImageDrawable(drawable)
            }
            it.tintIcon(R.drawable.ic_brightness_outlined, themeColorRes)?.let { drawable ->
                binding.brightnessBigIcon.setImageDrawable(drawable)
            }

            it.tintIcon(R.drawable.ic_volume_up_outlined, themeColorRes)?.let { drawable ->
                binding.icTts.setImageDrawable(drawable)
            }
            // The TTS label takes the same color as the tinted icons.
            binding.tvTts.setTextColor(ContextCompat.getColor(it, themeColorRes))
        }
    }

    /**
     * Colors are picked by the method called, but tintIconsAndTTS and the button modes follow
     * currentTheme. For the icons to match the background, currentTheme must already be DARK when
     * this runs.
     */
    override fun setupDialogDarkAppearance() {
        with(binding) {
            // When there is no context, the colors are skipped, but the button modes and icon tint
            // below still run.
            context?.let {
                textToolsContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reader_dark_background
                    )
                )

                divider.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reader_dark_divider
                    )
                )

                themeDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reader_dark_divider
                    )
                )

                // The active track is white on the dark background, and the inactive part uses the
                // dark-specific color.
                textSizeSlider.trackTintList = ColorStateList.valueOf(Color.WHITE)
                textSizeSlider.trackInactiveTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.zsdk_slider_inactive_dark
                    )
                )

                brightnessSlider.trackTintList = ColorStateList.valueOf(Color.WHITE)
                brightnessSlider.trackInactiveTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.zsdk_slider_inactive_dark
                    )
                )
            }

            // Only the dark button is highlighted here, and each button also receives
            // currentTheme.
            lightMode.setNormalMode(currentTheme)
            sepiaMode.setNormalMode(currentTheme)
            greyMode.setNormalMode(currentTheme)
            darkMode.setHighlightMode(currentTheme)
        }
        tintIconsAndTTS()
    }

    /**
     * The grey appearance uses the dark divider color and white active tracks, as the dark one
     * does, but with its own background and inactive track color.
     */
    override fun setupDialogGreyAppearance() {
        with(binding) {
            context?.let {
                textToolsContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reader_grey_background
                    )
                )

                divider.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reader_dark_divider
                    )
                )

                themeDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reader_dark_divider
                    )
                )

                textSizeSlider.trackTintList = ColorStateList.valueOf(Color.WHITE)
                textSizeSlider.trackInactiveTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.zsdk_slider_inactive_grey
                    )
                )

                brightnessSlider.trackTintList = ColorStateList.valueOf(Color.WHITE)
                brightnessSlider.trackInactiveTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.zsdk_slider_inactive_grey
                    )
                )
            }

            lightMode.setNormalMode(currentTheme)
            sepiaMode.setNormalMode(currentTheme)
            // The grey button is the only one highlighted.
            greyMode.setHighlightMode(currentTheme)
            darkMode.setNormalMode(currentTheme)
        }
        tintIconsAndTTS()
    }

    /**
     * The light appearance has a white background, light dividers and black active tracks.
     */
    override fun setupDialogLightAppearance() {
        with(binding) {
            context?.let {
                textToolsContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        android.R.color.white
                    )
                )

                divider.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reader_light_divider
                    )
                )

                themeDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reader_light_divider
                    )
                )

                textSizeSlider.trackTintList = ColorStateList.valueOf(Color.BLACK)
                textSizeSlider.trackInactiveTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.zsdk_slider_inactive_light
                    )
                )

                brightnessSlider.trackTintList = ColorStateList.valueOf(Color.BLACK)
                brightnessSlider.trackInactiveTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.zsdk_slider_inactive_light
                    )
                )
            }

            // The light button is the only one highlighted.
            lightMode.setHighlightMode(currentTheme)
            sepiaMode.setNormalMode(currentTheme)
            greyMode.setNormalMode(currentTheme)
            darkMode.setNormalMode(currentTheme)
        }
        tintIconsAndTTS()
    }

    /**
     * The sepia appearance shares the light dividers and black active tracks, with a sepia
     * background and inactive track color.
     */
    override fun setupDialogSepiaAppearance() {
        with(binding) {
            context?.let {
                textToolsContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reader_sepia_background
                    )
                )

                divider.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reader_light_divider
                    )
                )

                themeDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reader_light_divider
                    )
                )

                textSizeSlider.trackTintList = ColorStateList.valueOf(Color.BLACK)
                textSizeSlider.trackInactiveTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.zsdk_slider_inactive_sepia
                    )
                )

                brightnessSlider.trackTintList = ColorStateList.valueOf(Color.BLACK)
                brightnessSlider.trackInactiveTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        R.color.zsdk_slider_inactive_sepia
                    )
                )
            }

            lightMode.setNormalMode(currentTheme)
            // The sepia button is the only one highlighted, and the icons then follow
            // currentTheme.
            sepiaMode.setHighlightMode(currentTheme)
            greyMode.setNormalMode(currentTheme)
            darkMode.setNormalMode(currentTheme)
        }
        tintIconsAndTTS()
    }
}
