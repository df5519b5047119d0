/*
 * Pairs a placement number with an optional list of sections of one item type.
 */
package app.sorting

import app.sections.Section
import app.sections.SectionItem

data class Column<T : SectionItem>(
  val placement: Int,
  val sections: List<Section<T>>?)
