/*
 * Shows a list of TocStoryView entries in a RecyclerView, colouring each row for the current
 * reader theme and, when a search query is present, highlighting matches in the title and body
 * text. The ReaderThemeContract callbacks store the new theme and rebind every row through
 * notifyDataSetChanged. Each bind runs applyTheme first, so the highlight colours it sets are
 * ready before the text spans are built. A tap on a row is passed to the optional listener
 * together with that row's item.
 */
package com.calnovo.sdk.toc.presentation

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calnovo.core.presentation.extension.loadSource
import com.calnovo.core.presentation.extension.setGone
import app.ui2.setVisible
import com.calnovo.core.presentation.extension.spannedForString
import androidx.core.net.toUri
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.NavViewTocListItemBinding
import com.calnovo.sdk.reader.presentation.custom.ReaderThemeContract
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.toc.presentation.model.TocStoryView

/**
 * @propertyName: TocAdapter
 * @propertyDescription: adapter for TOC list view
 */
class TocAdapter(
  private val data: List<TocStoryView>,
  defaultTheme: ReaderTheme,
  val listener: OnClickItemListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ReaderThemeContract {

  /**
   * These are colour resource ids, not resolved colours; applyTheme resolves them against each
   * row's context.
   */
  private val lightThemeBackground = R.color.reader_light_background
  private val sepiaThemeBackground = R.color.reader_sepia_background
  private val greyThemeBackground = R.color.reader_grey_background
  private val darkThemeBackground = R.color.reader_dark_background

  private val lightThemeText = R.color.reader_light_primary_text
  private val sepiaThemeText = R.color.reader_sepia_primary_text
  private val greyThemeText = R.color.reader_grey_primary_text
  private val darkThemeText = R.color.reader_dark_primary_text

  /**
   * Shared by all rows and overwritten by applyTheme on every bind. They hold -1 only until the
   * first bind, so bindTocView must call applyTheme before it uses them.
   */
  private var highlightBgColor: Int = -1
  private var highlightFgColor: Int = -1

  /**
   * Receives the bound item when a row is tapped; if the listener is null, taps do nothing.
   */
  interface OnClickItemListener {
    fun onClick(storyView: TocStoryView)
  }

  /**
   * Starts from the constructor value and changes only through the ReaderThemeContract callbacks
   * below.
   */
  private var readerTheme: ReaderTheme = defaultTheme

  /**
   * Every row uses the same TocViewHolder, so viewType is ignored.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    TocViewHolder(
      NavViewTocListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )

  override fun getItemCount(): Int = data.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only creates TocViewHolder instances.
    bindTocView(holder as TocViewHolder, data[position])
  }

  private fun applyTheme(holder: TocViewHolder) {
    holder.tocStoryViewBinding.root.apply {
      val tocView = holder.tocStoryViewBinding
      // Each branch gives the four text views the theme's primary text colour and swaps text and
      // background for highlights. For example, in the light theme the highlight background is the
      // light text colour and the highlight foreground is the light background colour.
      when (readerTheme) {
        ReaderTheme.LIGHT -> {
          tocView.tvTitle.setTextColor(ContextCompat.getColor(context, lightThemeText))
          tocView.tvSubtitle.setTextColor(ContextCompat.getColor(context, lightThemeText))
          tocView.tvSection.setTextColor(ContextCompat.getColor(context, lightThemeText))
          tocView.tvPages.setTextColor(ContextCompat.getColor(context, lightThemeText))
          highlightBgColor = ContextCompat.getColor(context, lightThemeText)
          highlightFgColor = ContextCompat.getColor(context, lightThemeBackground)
        }
        ReaderTheme.SEPIA -> {
          tocView.tvTitle.setTextColor(ContextCompat.getColor(context, sepiaThemeText))
          tocView.tvSubtitle.setTextColor(ContextCompat.getColor(context, sepiaThemeText))
          tocView.tvSection.setTextColor(ContextCompat.getColor(context, sepiaThemeText))
          tocView.tvPages.setTextColor(ContextCompat.getColor(context, sepiaThemeText))
          highlightBgColor = ContextCompat.getColor(context, sepiaThemeText)
          highlightFgColor = ContextCompat.getColor(context, sepiaThemeBackground)
        }
        ReaderTheme.GREY -> {
          tocView.tvTitle.setTextColor(ContextCompat.getColor(context, greyThemeText))
          tocView.tvSubtitle.setTextColor(ContextCompat.getColor(context, greyThemeText))
          tocView.tvSection.setTextColor(ContextCompat.getColor(context, greyThemeText))
          tocView.tvPages.setTextColor(ContextCompat.getColor(context, greyThemeText))
          highlightBgColor = ContextCompat.getColor(context, greyThemeText)
          highlightFgColor = ContextCompat.getColor(context, greyThemeBackground)
        }
        ReaderTheme.DARK -> {
          tocView.tvTitle.setTextColor(ContextCompat.getColor(context, darkThemeText))
          tocView.tvSubtitle.setTextColor(ContextCompat.getColor(context, darkThemeText))
          tocView.tvSection.setTextColor(ContextCompat.getColor(context, darkThemeText))
          tocView.tvPages.setTextColor(ContextCompat.getColor(context, darkThemeText))
          highlightBgColor = ContextCompat.getColor(context, darkThemeText)
          highlightFgColor = ContextCompat.getColor(context, darkThemeBackground)
        }
      }
    }
  }

  /**
   * Every view is set again on each bind because rows are recycled and can still hold state from
   * an earlier item.
   */
  private fun bindTocView(holder: TocViewHolder, tocStoryView: TocStoryView) {
    applyTheme(holder)
    holder.tocStoryViewBinding.root.apply {
      holder.tocStoryViewBinding.apply {
        tvSection.text = tocStoryView.section
        tvPages.text = getPageRangeText(tocStoryView.pageRange, resources)
        // Search mode needs both query and plainText; otherwise the row shows only the plain title
        // and hides the subtitle.
        if (tocStoryView.query != null && tocStoryView.plainText != null) {
          tvSubtitle.setVisible()
          // The match ignores case, so the query "sea" matches the title "Seaside" and the title
          // goes to spannedForString with the theme's highlight colours.
          tvTitle.text = if (tocStoryView.title.contains(tocStoryView.query, true)) {
            spannedForString(
              tocStoryView.title,
              tocStoryView.query,
              highlightBgColor,
              highlightFgColor,
              -1
            )
          } else {
            tocStoryView.title
          }

          tvSubtitle.text = if (tocStoryView.plainText.contains(tocStoryView.query, true)) {
            spannedForString(
              tocStoryView.plainText,
              tocStoryView.query,
              highlightBgColor,
              highlightFgColor
            )
          } else {
            // With no match, the subtitle shows only the first 16 characters of the body text, or
            // all of it if it is shorter.
            tocStoryView.plainText.take(16)
          }
        } else {
          tvTitle.text = tocStoryView.title
          tvSubtitle.setGone()
        }
        // The section label is hidden whenever a query is set, even when plainText is null and the
        // row is not in search mode.
        if (tocStoryView.query == null) {
          tvSection.setVisible()
        } else {
          tvSection.setGone()
        }
        setThumbnail(holder, tocStoryView.thumbnail)
        // The listener is read at click time, and a tap calls onClick with this row's item.
        setOnClickListener {
          listener?.onClick(tocStoryView)
        }
      }
    }
  }

  /**
   * Splits the comma-separated range: "12" gives one part and the single-page string, while "12,
   * 13" gives two parts and the two-page string with "12" and " 13". Only the whole string is
   * trimmed, so the second part keeps its leading space, and any parts after the second are
   * ignored.
   */
  private fun getPageRangeText(pageRange: String, resources: Resources): String {
    val sanitizedPageRange = pageRange.trim().split(",").toTypedArray()

    return if (sanitizedPageRange.size in 0..1) {
      resources.getString(
        R.string.zsdk_overview_folio_page,
        sanitizedPageRange[0]
      )
    } else {
      resources.getString(
        R.string.zsdk_overview_folios_two_pages,
        sanitizedPageRange[0],
        sanitizedPageRange[1]
      )
    }
  }

  /**
   * Rebinds all rows because colours are applied only while binding.
   */
  private fun setReaderTheme(themeValue: ReaderTheme) {
    readerTheme = themeValue
    notifyDataSetChanged()
  }

  private fun setThumbnail(holder: TocViewHolder, thumbnail: String) {
    holder.tocStoryViewBinding.root.apply {
      holder.tocStoryViewBinding.apply {
        // An empty thumbnail hides the image view, so a recycled row does not keep the previous
        // item's picture.
        if (thumbnail.isNotEmpty()) {
          ivThumbnail.setVisible()
          // Loads the URI with centre cropping and rounded corners, taking the radius from the
          // zsdk_thumbnail_radius dimension cut to whole pixels.
          ivThumbnail.loadSource(
            thumbnail.toUri(),
            RoundedCorners(resources.getDimension(R.dimen.zsdk_thumbnail_radius).toInt()),
            CenterCrop()
          )
        } else {
          ivThumbnail.setGone()
        }
      }
    }
  }

  /**
   * Each ReaderThemeContract callback maps to one ReaderTheme and triggers a full rebind.
   */
  override fun onLightThemeSelected() {
    setReaderTheme(ReaderTheme.LIGHT)
  }

  override fun onSepiaThemeSelected() {
    setReaderTheme(ReaderTheme.SEPIA)
  }

  override fun onGreyThemeSelected() {
    setReaderTheme(ReaderTheme.GREY)
  }

  override fun onDarkThemeSelected() {
    setReaderTheme(ReaderTheme.DARK)
  }

  /**
   * @propertyName: TocViewHolder
   * @propertyDescription: View holder class for handling single cell of TOC
   */
  inner class TocViewHolder(val tocStoryViewBinding: NavViewTocListItemBinding) :
    RecyclerView.ViewHolder(tocStoryViewBinding.root) {
  }
}
