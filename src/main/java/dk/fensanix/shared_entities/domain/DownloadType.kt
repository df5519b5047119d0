/*
 * Two-value enum that marks a download as either a podcast or a video.
 */
package dk.fensanix.shared_entities.domain

enum class DownloadType {
  PODCAST,
  VIDEO
}
