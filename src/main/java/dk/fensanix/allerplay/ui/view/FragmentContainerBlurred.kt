/*
 * Frame layout that can overlay a blurred copy of the bottom strip of its children, blurHeight
 * pixels tall, on top of the normal drawing. Children are recorded once into a RenderNode, drawn
 * unchanged, then replayed into a second node carrying the blur effect. With blur off, or below
 * Android 12, children are drawn the usual way.
 */
package dk.fensanix.allerplay.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import app.resources16.DimenResources
import app.ui2.ResourceUtils

class FragmentContainerBlurred(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var useBlur = false
        set(value) {
            field = value
            // Redraws at once so the toggle takes effect on the next frame.
            invalidate()
        }

    var blurRadius: Float = 50f
    /**
     * Defaults to a dimension resource read when the view is created.
     */
    var blurHeight: Float = ResourceUtils.dimension(DimenResources.mini_player_height).toFloat()

    override fun dispatchDraw(canvas: Canvas) {
        // RenderNode and RenderEffect blur need API 31, so older devices skip the blur even when
        // it is on.
        if (useBlur && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both nodes are created anew on every draw, so they always match the current size.
            val renderNode = RenderNode("FragmentContainer")
            val overlayRenderNode = RenderNode("FragmentContainerOverlay")

            renderNode.setPosition(0, 0, width, height)

            // Draw children into render node
            super.dispatchDraw(renderNode.beginRecording())
            renderNode.endRecording()

            // Draw container onto canvas
            canvas.drawRenderNode(renderNode)

            // Apply blur effect
            overlayRenderNode.setRenderEffect(
                RenderEffect.createBlurEffect(
                    blurRadius,
                    blurRadius,
                    Shader.TileMode.MIRROR
                )
            )
            // With height 800 and blurHeight 100, the overlay is 100 tall and placed at y 700; the
            // translation inside shifts the recording up by 700, so it shows rows 700 to 800 of
            // the children.
            overlayRenderNode.setPosition(0, 0, width, blurHeight.toInt())
            // We can translate to 0 chop off everything above blurHeight
            overlayRenderNode.translationY = height - blurHeight

            overlayRenderNode.beginRecording().apply {
                // translate up when drawing children
                translate(0f, -(height - blurHeight))
                drawRenderNode(renderNode)
            }

            overlayRenderNode.endRecording()

            canvas.drawRenderNode(overlayRenderNode)
        } else {
            super.dispatchDraw(canvas)
        }
    }
}
