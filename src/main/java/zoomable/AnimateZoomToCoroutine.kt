/*
 * Zooms by a multiple of the current scale around a tapped point, then animates X offset, Y offset
 * and scale side by side in three child coroutines; coroutineScope returns once all three finish.
 */
package zoomable

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * A suspending call that animate zoom to a [relativeLocation].
 * [animateToRatio] is be multiple over the current zoom, i.e. [animateToRatio] = 5 means zoom to 5x the current ratio
 */
internal suspend fun animateZoomTo(zoomState: ZoomState, animateToRatio: Float, relativeLocation: Offset) = coroutineScope {
  val preZoomed = zoomState.contentSize * zoomState.currentScale()
  // The target is clamped to between 1 and maxScale; for example, a ratio of 5 at scale 2 asks for
  // 10, and maxScale 4 caps it at 4.
  val targetScaleRatio = (animateToRatio * zoomState.currentScale()).coerceIn(1f, zoomState.maxScale)

  val zoomed = zoomState.contentSize * targetScaleRatio
  val zoomedWidthDiff = zoomed.width - preZoomed.width
  val zoomedHeightDiff = zoomed.height - preZoomed.height

  // This is the tapped point's distance from the left edge of the currently scaled content, not
  // from its center.
  val xFromCenterPrev = relativeLocation.x - zoomState.currentOffsetX() + (preZoomed.width - zoomState.layoutSize.width) * 0.5f
  val yFromCenterPrev = relativeLocation.y - zoomState.currentOffsetY() + (preZoomed.height - zoomState.layoutSize.height) * 0.5f
  // Half the growth minus the growth times the tap's fraction across the content; a 100 px growth
  // with a tap a quarter of the way across gives 50 - 25 = 25.
  val xFromCenterTarget = zoomedWidthDiff * 0.5f - zoomedWidthDiff * xFromCenterPrev / preZoomed.width
  val yFromCenterTarget = zoomedHeightDiff * 0.5f - zoomedHeightDiff * yFromCenterPrev / preZoomed.height

  // Bounds are set before animating so the offset stays within the zoomed overflow, which is zero
  // when content is narrower than the layout.
  zoomState.offsetX.updateBounds(
    -max(zoomed.width - zoomState.layoutSize.width, 0f) * 0.5f,
    max(zoomed.width - zoomState.layoutSize.width, 0f) * 0.5f
  )
  launch { zoomState.offsetX.animateTo(xFromCenterTarget) }
  zoomState.offsetY.updateBounds(
    -max(zoomed.height - zoomState.layoutSize.height, 0f) * 0.5f,
    max(zoomed.height - zoomState.layoutSize.height, 0f) * 0.5f
  )
  launch { zoomState.offsetY.animateTo(yFromCenterTarget) }
  launch { zoomState.scale.animateTo(targetScaleRatio) }
}
