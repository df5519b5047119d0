/*
 * Holds an optional section together with an integer order value for sorting.
 */
package app.sorting

import app.sections.Section
import app.sections.SectionItem

internal data class SortableSection<T : SectionItem>(
  val section: Section<T>?,
  val order: Int)
