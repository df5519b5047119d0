/*
 * Two-value enum of media display modes: FILL or CONTENT_TYPE.
 */
package dk.fensanix.shared_entities.domain

enum class MediaDisplayType {
  FILL,
  CONTENT_TYPE
}
