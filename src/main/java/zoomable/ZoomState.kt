package zoomable

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.platform.InspectorInfo
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Zoom and pan of one PDF page: the scale (1 = page fitted to the viewport) and the offsets of the
 * scaled page, each an Animatable so gestures snap and double taps animate. The offset bounds keep
 * the scaled page covering the viewport. zoomKey changes whenever a gesture changed the zoom, so
 * a sharper slice of the page can be rendered for the new zoom.
 */
@Stable
class ZoomState(val maxScale: Float = DEFAULT_MAX_SCALE) {

    val scale = Animatable(1f)
    val offsetX = Animatable(0f)
    val offsetY = Animatable(0f)

    /** Size of the drawn page bitmap, in pixels. */
    var contentSize: Size = Size.Zero

    /** Size of the area the page is shown in, in pixels. */
    var viewportSize: Size = Size.Zero

    val layoutSize: Size
        get() = viewportSize

    var zoomKey by mutableIntStateOf(0)
        private set

    fun currentScale(): Float = scale.value

    fun currentOffsetX(): Float = offsetX.value

    fun currentOffsetY(): Float = offsetY.value

    fun isZoomed(): Boolean = scale.value > 1f

    /** Offset bounds for the current scale: half the overflow of the scaled page on each side. */
    fun updateBounds() {
        val zoomed = contentSize * scale.value
        val overflowX = max(zoomed.width - viewportSize.width, 0f) * 0.5f
        val overflowY = max(zoomed.height - viewportSize.height, 0f) * 0.5f
        offsetX.updateBounds(-overflowX, overflowX)
        offsetY.updateBounds(-overflowY, overflowY)
    }

    internal suspend fun applyGesture(zoom: Float, pan: Offset) {
        scale.snapTo((scale.value * zoom).coerceIn(1f, maxScale))
        updateBounds()
        offsetX.snapTo(offsetX.value + pan.x)
        offsetY.snapTo(offsetY.value + pan.y)
        zoomKey++
    }

    internal fun zoomChanged() {
        zoomKey++
    }

    companion object {
        const val DEFAULT_MAX_SCALE = 5f
        private const val DOUBLE_TAP_ZOOM = 2.5f
    }

    /** Double tap zooms in around the tapped point, or back out when already zoomed. */
    internal suspend fun onDoubleTap(position: Offset) {
        if (isZoomed()) {
            resetZoom()
        } else {
            animateZoomTo(this, DOUBLE_TAP_ZOOM, position)
            updateBounds()
            zoomChanged()
        }
    }
}

suspend fun ZoomState.resetZoom() {
    scale.snapTo(1f)
    updateBounds()
    offsetX.snapTo(0f)
    offsetY.snapTo(0f)
    zoomChanged()
}

/** Inspector properties of the zoom modifier (shown by the layout inspector only). */
fun ZoomInspectorInfo(zoomState: ZoomState): InspectorInfo.() -> Unit = {
    name = "zoomable"
    properties["zoomState"] = zoomState
}

/**
 * The zoom modifier: pinch to zoom, drag to pan while zoomed, double tap to zoom in or out, single
 * tap reported to onTap with the position in view coordinates.
 */
fun ZoomModifierFactory(zoomState: ZoomState, onTap: (Offset) -> Unit): @Composable Modifier.() -> Modifier = {
    val scope = rememberCoroutineScope()
    this
        .pointerInput(zoomState) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                do {
                    val event = awaitPointerEvent()
                    val zoom = event.calculateZoom()
                    // Panning only applies to a zoomed page; unzoomed drags are left unconsumed
                    // for the pager.
                    if (zoom != 1f || zoomState.isZoomed()) {
                        val pan = event.calculatePan()
                        scope.launch { zoomState.applyGesture(zoom, pan) }
                        event.changes.forEach { if (it.positionChanged()) it.consume() }
                    }
                } while (event.changes.any { it.pressed })
            }
        }
        .pointerInput(zoomState) {
            detectTapGestures(
                onTap = onTap,
                onDoubleTap = { position -> scope.launch { zoomState.onDoubleTap(position) } }
            )
        }
        .graphicsLayer {
            scaleX = zoomState.scale.value
            scaleY = zoomState.scale.value
            translationX = zoomState.offsetX.value
            translationY = zoomState.offsetY.value
        }
}
