package com.calnovo.sdk.story.presentation

import android.os.Bundle
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem

private const val ARG_AD = "ARG_AD"

/**
 * The ad is kept in the arguments Bundle, so it is still there when the fragment is recreated.
 */
fun newInstanceOfAdFragment(ad: StoryAdViewItem): StoryAdViewFragment {
    val fragment = StoryAdViewFragment()
    val args = Bundle()
    args.putParcelable(ARG_AD, ad)
    fragment.arguments = args
    return fragment
}
