package com.calnovo.sdk.reader.domain.model

import java.io.File

/**
 * One page of the PDF thumbnails sheet: the downloaded thumbnail file when it exists, else its
 * URL.
 */
data class ThumbnailItem(
  val folioNumber: String,
  val index: Int,
  val imageFile: File,
  val thumbnailUrl: String,
)
