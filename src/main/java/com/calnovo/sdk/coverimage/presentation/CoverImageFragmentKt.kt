/*
 * Builds a CoverImageFragment with the view item packed into its arguments under the key the
 * fragment reads in getExtras, so the item survives recreation.
 */
@file:JvmName("CoverImageFragmentKt")

package com.calnovo.sdk.coverimage.presentation

import android.os.Bundle

private const val ARG_COVER_IMAGE_VIEW_ITEM = "ARG_COVER_IMAGE_VIEW_ITEM"

fun newInstanceOfImageFragment(
  coverImageViewItem: CoverImageViewItem
): CoverImageFragment {
  return CoverImageFragment().apply {
    arguments = Bundle().apply {
      putParcelable(ARG_COVER_IMAGE_VIEW_ITEM, coverImageViewItem)
    }
  }
}
