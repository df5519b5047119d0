/*
 * Binds a list of stories available on a page into RecyclerView rows. Each row shows the title in
 * the configured color, the intro only when it is non-empty, the page range, the background, and a
 * thumbnail. Subclasses add behaviour, such as click handling, by overriding onBindViewHolder and
 * calling super first. The adapter reads dataset by position, and its size is the item count.
 */
package com.calnovo.sdk.story.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.calnovo.core.presentation.extension.loadSource
import com.calnovo.core.presentation.extension.setGone
import app.ui2.setVisible
import androidx.core.net.toUri
import com.calnovo.sdk.R
import java.util.ArrayList

abstract class BaseStoriesAvailableOnPageAdapter(
  val dataset: ArrayList<StoriesAvailableOnPageViewItem>,
  private val titleColorResource: Int,
  private val backgroundColorResource: Int
) : RecyclerView.Adapter<StoryOnPageViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryOnPageViewHolder =
    StoryOnPageViewHolder(
      LayoutInflater.from(parent.context).inflate(
        R.layout.zsdk_story_at_this_page_recycler_item,
        parent,
        false
      )
    )

  override fun onBindViewHolder(holder: StoryOnPageViewHolder, position: Int) {
    // Inside apply the item's fields are in scope, and with(holder) brings in the views.
    // this@apply names the item.
    dataset[position].apply {
      with(holder) {
        tvTitle.text = title
        tvTitle.setTextColor(ContextCompat.getColor(rootView.context, titleColorResource))
        // Both branches set visibility because holders are reused. Without the else, a row that
        // once showed an intro would keep it visible for an item that has none.
        if (intro.isNotEmpty()) {
          tvIntro.setVisible()
          tvIntro.text = intro
        } else {
          tvIntro.setGone()
        }
        tvPageNumber.text = pageRange
        rootView.setBackgroundResource(backgroundColorResource)
        setupThumbnail(holder, this@apply)
      }
    }
  }

  private fun setupThumbnail(holder: StoryOnPageViewHolder, viewItem: StoriesAvailableOnPageViewItem) {
    // The thumbnail comes from the local file when it exists, otherwise from a non-empty URL. If
    // there is neither, for example a null file and an empty URL, the image is hidden.
    val isLocalThumbnailAvailable = viewItem.localThumbnail?.exists() == true
    if (isLocalThumbnailAvailable) {
      holder.ivStoryImage.visibility = View.VISIBLE
      viewItem.localThumbnail?.let {
        holder.ivStoryImage.loadSource(it.toUri(), CenterCrop())
      }
    } else {
      if (viewItem.thumbnailUrl?.isNotEmpty() == true) {
        holder.ivStoryImage.visibility = View.VISIBLE
        holder.ivStoryImage.loadSource(viewItem.thumbnailUrl!!.toUri(), CenterCrop())
      } else {
        holder.ivStoryImage.visibility = View.GONE
      }
    }
  }

  override fun getItemCount(): Int = dataset.size
}
