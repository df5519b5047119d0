/*
 * Adds click handling to the base story rows. After the base binding, each row's root view passes
 * the item's storyId and the clicked view to the optional listener. With a null listener, clicks
 * do nothing.
 */
package com.calnovo.sdk.story.presentation

import com.calnovo.sdk.reader.presentation.custom.OnClickStoryItemListener
import java.util.ArrayList

internal class StoriesAvailableOnPageAdapter(
  stories: ArrayList<StoriesAvailableOnPageViewItem>,
  titleColorResource: Int,
  backgroundColorResource: Int,
  private val onClickStoryItemListener: OnClickStoryItemListener?
) : BaseStoriesAvailableOnPageAdapter(stories, titleColorResource, backgroundColorResource) {

  override fun onBindViewHolder(holder: StoryOnPageViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    dataset[position].apply {
      with(holder) {
        // The listener is reset on every bind, so a recycled row reports its current story, not
        // the previous one.
        rootView.setOnClickListener { onClickStoryItemListener?.onClickStoryItem(storyId, rootView) }
      }
    }
  }
}
