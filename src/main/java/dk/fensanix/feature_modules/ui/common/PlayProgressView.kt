/*
 * A round play button that draws either a solid white disc with a play icon or, while progress is
 * between 1 and 99, a two-tone ring whose white arc grows clockwise from twelve o'clock around a
 * white play icon. onSizeChanged derives the centre, ring thickness, icon bounds and arc rectangle
 * from the view's width and height, and onDraw reads only those stored values. setProgress and
 * setState change the percentage and invalidate, so the next draw picks it up.
 */
package dk.fensanix.feature_modules.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IntRange
import app.ui2.ResourceUtils
import dk.fensanix.feature_modules.R
import logging.Logger2
import podcast.model.AudioControlButtonState
import podcast.model.PlayProgressState

class PlayProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): View(context, attrs, defStyleAttr) {
	
	/**
	 * Percentage from 0 to 100; both 0 and 100 draw the plain disc rather than a ring.
	 */
	private var progress: Int = 0
	private var arcThickness: Float = 0.0f
	private var circleCenter: Float = 0.0f
	
	private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = Color.WHITE
	}
	private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = context.getColor(R.color.background_play_progress)
		style = Paint.Style.STROKE
		strokeCap = Paint.Cap.BUTT
		// arcThickness is still 0 here, so the real stroke width is only set in onSizeChanged.
		strokeWidth = arcThickness
	}
	private val arcRect = RectF()
	private val arcProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = Color.WHITE
		style = Paint.Style.STROKE
		strokeCap = Paint.Cap.BUTT
		strokeWidth = arcThickness
	}
	private val playIcon: Drawable =
		ResourceUtils.getDrawable(R.drawable.ic_play_arrow).apply { setTint(Color.BLACK) }
	/**
	 * A white copy of the icon is drawn inside the ring, while playIcon sits on the white disc and
	 * its tint can come from the playIconColor attribute.
	 */
	private val playProgressIcon: Drawable =
		ResourceUtils.getDrawable(R.drawable.ic_play_arrow).apply { setTint(Color.WHITE) }
	
	init {
		val array = context.obtainStyledAttributes(attrs, R.styleable.PlayProgressView)
		try {
			playIcon.setTint(array.getColor(R.styleable.PlayProgressView_playIconColor, Color.BLACK))
		}
		catch (e: Throwable) {
			Logger2.error(e)
		}
		finally {
			array.recycle()
		}
	}
	
	/**
	 * Example: progress 25 gives 90 degrees.
	 */
	private fun convertProgressToDegrees(): Float {
		return 360.0f * progress / 100
	}
	
	private fun drawProgressArcs(canvas: Canvas) {
		val currentDegrees = convertProgressToDegrees()
		// Canvas angles start at three o'clock and run clockwise, so with 25% the white arc runs
		// from 270 (twelve o'clock) through 90 degrees, and the grey remainder starts at 0 and
		// sweeps the other 270.
		canvas.drawArc(
			arcRect,
			currentDegrees - 90.0f,
			360.0f - currentDegrees,
			false,
			arcPaint
		)
		canvas.drawArc(
			arcRect,
			270.0f,
			currentDegrees,
			false,
			arcProgressPaint
		)
	}
	
	public override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		if (progress in 1 .. 99) {
			drawProgressArcs(canvas)
			playProgressIcon.draw(canvas)
		}
		else {
			canvas.drawCircle(circleCenter, circleCenter, circleCenter, circlePaint)
			playIcon.draw(canvas)
		}
	}
	
	public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// Radius and centre come from the width alone. For example, width 100 gives centre 50,
		// thickness 10, icon bounds 20..80, and arc rectangle 10..90.
		circleCenter = w / 2.0f
		arcThickness = circleCenter * 0.2f
		arcPaint.strokeWidth = arcThickness
		arcProgressPaint.strokeWidth = arcThickness
		
		// The icon is inset by twice the arc thickness on each side
		val cropLeft = arcThickness.toInt() * 2
		// toInt truncates before doubling, so a thickness of 10.5 gives an inset of 20, not 21.
		val cropRight = w - cropLeft
		val cropTop = cropLeft
		val cropBottom = h - cropLeft
		val cropRect = Rect(cropLeft, cropTop, cropRight, cropBottom)
		playProgressIcon.bounds = cropRect
		playIcon.bounds = cropRect
		
		// The stroke is centred on this rectangle, so the ring spans from half to one and a half
		// thicknesses in from each edge.
		arcRect.set(
			arcThickness,
			arcThickness,
			w - arcThickness,
			h - arcThickness
		)
	}
	
	/**
	 * The range annotation is only a lint hint; the value is stored unchecked.
	 */
	fun setProgress(@IntRange(from = 0, to = 100) progress: Int) {
		this.progress = progress
		invalidate()
	}

	/**
	 * Shows the progress of a playing episode; the other states keep the progress last shown.
	 */
	fun setState(state: AudioControlButtonState) {
		(state.progress as? PlayProgressState.PlayingState)?.let { setProgress(it.percent) }
	}
	
}
