/*
 * Parcelable item carrying a story's ids and the local and network image paths for the cover page,
 * passed to the fragment through its arguments bundle.
 */
package com.calnovo.sdk.coverimage.presentation

import android.os.Parcel
import android.os.Parcelable
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem

data class CoverImageViewItem(
  private val _publicationId: Int,
  private val _issueId: Int,
  private val _storyId: Int,
  var localPath: String?,
  var networkPath: String?,
) : BaseStoryViewItem(
  _publicationId,
  _issueId,
  _storyId
) {
  companion object {
    /**
     * Android looks up this static CREATOR field to rebuild the item.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CoverImageViewItem> = Creator()
  }

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // Write order must match the read order in createFromParcel: three ints, then the local path,
    // then the network path.
    with(out) {
      writeInt(_publicationId)
      writeInt(_issueId)
      writeInt(_storyId)
      writeString(localPath)
      writeString(networkPath)
    }
  }

  class Creator : Parcelable.Creator<CoverImageViewItem> {
    override fun createFromParcel(parcel: Parcel) = CoverImageViewItem(
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readString(),
      parcel.readString()
    )

    override fun newArray(size: Int): Array<CoverImageViewItem?> = arrayOfNulls(size)
  }

  override fun describeContents() = 0
}
