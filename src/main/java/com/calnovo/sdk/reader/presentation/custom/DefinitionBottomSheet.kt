/*
 * A bottom sheet fragment that shows a wiki definition for a word in the reader's colour theme.
 * newInstance packs the title and the theme ordinal into arguments, and onCreate reads them back.
 * onViewCreated applies theme colours, stores the body CSS in currentStyle and wires the close and
 * open-source buttons. The host then calls onDefinitionSuccess or onDefinitionError. The success
 * path trims the HTML to a length budget and loads it into definitionTv. onDefinitionSuccess must
 * come after onViewCreated, because it reads currentStyle, and before a click on the wiki button,
 * which reads definition. Dismissal is reported to the listener.
 */
package com.calnovo.sdk.reader.presentation.custom

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnovo.core.presentation.extension.setGone
import app.ui2.setVisible
import com.calnovo.core.presentation.extension.toPx
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.BottomSheetDefinitionBinding
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import com.calnovo.sdk.wiki.domain.WikiDefinition
import com.calnovo.sdk.wiki.domain.WikiInteractor
import org.jsoup.Jsoup

class DefinitionBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDefinitionBinding? = null
    private val binding get() = _binding!!
    private lateinit var title: String
    private lateinit var definition: WikiDefinition
    private lateinit var viewMode: ReaderTheme
    /**
     * Readable from outside, but written only through setListener.
     */
    var listener: OnDefinitionBottomSheetListener? = null
        private set
    private lateinit var currentStyle: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, title and viewMode stay uninitialised and setStyle throws, so the
        // fragment has to be built through newInstance.
        arguments?.let {
            title = it.getString(PARAM_TITLE)!!
            viewMode = getReaderTheme(it.getInt(PARAM_VIEWMODE))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetDefinitionBinding.inflate(inflater, container, false)

        // Deferred with post because the sheet container parent is only set once the view is
        // attached. The cast requires that container's layout params to carry a
        // BottomSheetBehavior. The peek height comes from 300 through toPx.
        return binding.root.also { theView ->
            theView.post {
                // Sets a minimal peek height and a transparent sheet container
                val parent = theView.parent as ViewGroup
                with(parent) {
                    val behavior =
                        (layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
                    behavior.peekHeight = 300.toPx(requireContext())
                    setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    fun setListener(listener: OnDefinitionBottomSheetListener?) {
        this.listener = listener
    }

    fun onDefinitionError(message: String) {
        binding.errorTv.text = message
        showError()
    }

    /**
     * Disambiguation pages get a 400-character text budget and others get 200.
     */
    fun onDefinitionSuccess(newDefinition: WikiDefinition) {
        showResults()

        this.definition = newDefinition

        val maxLength = if (newDefinition.isDisambiguation)
            MAX_DISAMBIGUATION_LENGTH
        else
            MAX_REGULAR_LENGTH

        val definitionHtml = definition.definition!!
        var processedHtml = ""
        var isDone = false
        var currentLength = 0
        val doc = Jsoup.parse(definitionHtml)
        // Keeps non-empty blocks until the collected text exceeds maxLength
        doc.select("p, h2, h3, h4, ul, ol").forEach { element ->
            var content = element.html()
            content = content.replace("\\s".toRegex(), "")
            val isEmptyContent = content.isEmpty()
            if (isDone || isEmptyContent) return@forEach
            val tag = element.tagName()
            processedHtml += "<${tag}>${element.html()}</${tag}>"
            currentLength += element.text().length
            if (currentLength > maxLength)
                isDone = true
        }
        // currentStyle is set in setStyle, so this line depends on onViewCreated having already
        // run.
        val panelStyledHtml = "<body style=\"$currentStyle\">$processedHtml</body>"

        // Replaces the title from the arguments with the one the definition carries.
        title = definition.title
        binding.apply {
            wordTv.text = title
            definitionTv.loadDataWithBaseURL(null, panelStyledHtml, "text/html", "utf-8", null)
            // A null source leaves the icon as it was. The when expression covers both SourceType
            // values.
            definition.source?.let {
                val resId = when (it) {
                    WikiInteractor.SourceType.WIKTIONARY -> R.drawable.wiktionary
                    WikiInteractor.SourceType.WIKIPEDIA -> R.drawable.wikipedia
                }
                goToWikiIv.setImageResource(resId)
            }
        }
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        listener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStyle()
        setListeners()
    }

    /**
     * Each of the three when expressions must list every ReaderTheme value. A new theme therefore
     * needs a background, a CSS style and a title colour here. The one title colour tints the
     * word, the link text, the icon and the divider line.
     */
    private fun setStyle() {
        val backgroundResId = when (viewMode) {
            ReaderTheme.LIGHT -> R.drawable.zsdk_bottom_sheet_light_bg
            ReaderTheme.SEPIA -> R.drawable.zsdk_bottom_sheet_sepia_bg
            ReaderTheme.GREY -> R.drawable.zsdk_bottom_sheet_grey_bg
            ReaderTheme.DARK -> R.drawable.zsdk_bottom_sheet_dark_bg
        }

        currentStyle = when (viewMode) {
            ReaderTheme.LIGHT -> LIGHT_MODE_STYLE
            ReaderTheme.SEPIA -> SEPIA_MODE_STYLE
            ReaderTheme.GREY -> GREY_MODE_STYLE
            ReaderTheme.DARK -> DARK_MODE_STYLE
        }

        val titleColorId = when (viewMode) {
            ReaderTheme.LIGHT -> R.color.zsdk_dialog_title_light_theme
            ReaderTheme.SEPIA -> R.color.zsdk_dialog_title_sepia_theme
            ReaderTheme.GREY -> R.color.zsdk_dialog_title_grey_theme
            ReaderTheme.DARK -> R.color.zsdk_dialog_title_dark_theme
        }
        // Called from onViewCreated, when the fragment is attached, so context is present.
        val titleColor = ContextCompat.getColor(context!!, titleColorId)

        binding.apply {
            definitionWrapper.setBackgroundResource(backgroundResId)
            wordTv.setTextColor(titleColor)
            goToWikiTv.setTextColor(titleColor)
            goToWikiIv.setColorFilter(titleColor)
            titleLine.setBackgroundColor(titleColor)
            wordTv.text = title
        }
    }

    private fun setListeners() {
        binding.apply {
            closeBtn.setOnClickListener { dismiss() }
            // Reads definition, so a click before onDefinitionSuccess throws. It opens the
            // definition URL with ACTION_VIEW and then closes the sheet.
            goToWikiBtn.setOnClickListener {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(definition.url)
                    startActivity(this)
                }
                dismiss()
            }
        }
    }

    /**
     * Error state. errorTv goes through setVisible, while the wiki button, definition view and
     * progress bar go through setGone.
     */
    private fun showError() {
        binding.apply {
            errorTv.setVisible()
            goToWikiBtn.setGone()
            definitionTv.setGone()
            loadingPb.setGone()
        }
    }

    /**
     * Results state, the counterpart of showError. It switches the same views the other way and
     * hides the progress bar.
     */
    private fun showResults() {
        binding.apply {
            definitionTv.setVisible()
            goToWikiBtn.setVisible()
            loadingPb.setGone()
            errorTv.setGone()
        }

    }

    interface OnDefinitionBottomSheetListener {
        fun onDismiss()
    }

    companion object {
        const val PARAM_TITLE = "title"
        const val PARAM_VIEWMODE = "viewMode"
        const val MAX_DISAMBIGUATION_LENGTH = 400
        const val MAX_REGULAR_LENGTH = 200
        const val LIGHT_MODE_STYLE = ""
        const val SEPIA_MODE_STYLE = "background-color:#f7f1e5;color:#4c331f;"
        const val GREY_MODE_STYLE = "background-color:#3b3b3b;color:#F7F7F7;"
        const val DARK_MODE_STYLE = "background-color:#3b3b3b;color:#ffffff;"

        /**
         * The theme is stored as its ordinal and rebuilt in onCreate through getReaderTheme, so
         * both sides rely on the order of the ReaderTheme entries.
         */
        fun newInstance(title: String, viewMode: ReaderTheme): DefinitionBottomSheet {
            val fragment = DefinitionBottomSheet()
            val args = Bundle()
            args.putInt(PARAM_VIEWMODE, viewMode.ordinal)
            args.putString(PARAM_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }
}
