/*
 * Supplies a paged view with one fragment per item of a combined list, choosing the fragment type
 * from each item's class. The constructor copies the given items into `all` and splits them by
 * class into `stories` and `ads`. `addArticles` can append more pages later. `getItem` then builds
 * the page's fragment, passing story pages their position within `stories` and its size.
 */
package com.calnovo.sdk.reader.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.article.presentation.model.EmptyArticleViewItem
import com.calnovo.sdk.article.presentation.model.PreviewArticleViewItem
import com.calnovo.sdk.coverimage.presentation.CoverImageViewItem
import com.calnovo.sdk.coverimage.presentation.newInstanceOfImageFragment
import com.calnovo.sdk.story.presentation.StoryViewFragment
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.story.presentation.newInstanceOfAdFragment
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouViewItem
import com.calnovo.sdk.thankyouforreading.presentation.newInstanceOfThankYouForReadingFragment

class HtmlReaderFragmentPagerAdapter(
        fm: FragmentManager,
        stories: List<BaseStoryViewItem>,
        val sourceScreen: String) : FragmentStatePagerAdapter(fm) {
    /**
     * Page order: `getCount` and every position passed to this adapter index into this list.
     */
    private val all: ArrayList<BaseStoryViewItem> = arrayListOf()
    private val stories: ArrayList<BaseStoryViewItem> = arrayListOf()
    private val ads: ArrayList<BaseStoryViewItem> = arrayListOf()

    /**
     * Only items present at construction are split by class; items added later through
     * `addArticles` land in `all` alone.
     */
    init {
        all.addAll(stories)
        all.forEach {
            if (it is StoryViewItem) {
                this.stories.add(it)
            } else if (it is StoryAdViewItem) {
                ads.add(it)
            }
        }
    }

    /**
     * Appended items become the last pages, and `notifyDataSetChanged` makes the pager pick up the
     * new count.
     */
    fun addArticles(articles: List<EmptyArticleViewItem>) {
        all.addAll(articles)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = all.size

    override fun getItem(position: Int): Fragment {
        return when {
            all[position] is CoverImageViewItem -> newInstanceOfImageFragment(all[position] as CoverImageViewItem)
            all[position] is StoryAdViewItem -> newInstanceOfAdFragment(all[position] as StoryAdViewItem)
            // Because of the final `!is ThankYouViewItem` test, every item that is neither a cover
            // image nor an ad reaches this branch; `indexOf` yields -1 for items outside
            // `stories`, such as appended articles.
            all[position] is StoryViewItem
                    || all[position] is ArticleViewItem
                    || all[position] is PreviewArticleViewItem
                    || all[position] !is ThankYouViewItem -> StoryViewFragment.newInstanceOfStoryViewFragment(stories.indexOf(all[position]),
                    stories.size, all[position] as BaseStoryViewItem, sourceScreen)
            else -> newInstanceOfThankYouForReadingFragment(all[0].publicationId, all[0].issueId)
        }
    }

    /**
     * Returns null for pages that are not stories; an out-of-range position throws.
     */
    fun getStory(position: Int): StoryViewItem? {
        return if (all[position] is StoryViewItem) {
            all[position] as? StoryViewItem
        } else null
    }
}
