/*
 * Shows a gallery's media full screen in a ViewPager2 that opens from a shared-element transition.
 * Touches on the touch consumer view go through GalleryTouchListener and a GestureDetectorCompat
 * to GalleryGestureListener. A mostly vertical scroll drags the current media and fades the
 * background, a fast enough fling closes the screen, and a single tap fades the top bar, title and
 * counter in or out. The view model supplies the start page, title, page label and zoom scale, and
 * it hears page changes through its listener. Animators that are started go into one shared list,
 * and onDestroy cancels whatever that list still holds.
 */
package dk.fensanix.feature_article.ui.contents.gallery

import androidx.viewbinding.ViewBinding
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.core.view.GestureDetectorCompat
import androidx.viewpager2.widget.ViewPager2
import app.io.viewBinding
import app.ui2.dp
import app.decor.ContentListAdapter
import app.gallery.AnimatorRemoveListener
import app.gallery.FadePageTransformer
import app.gallery.GalleryFullscreenItem
import app.gallery.GallerySharedElementCallback
import app.gallery.GalleryTouchListener
import app.gallery.GalleryViewModel
import app.gallery.TranslationAnimationListener
import app.util3.runSafely
import app.ui3.setFastClickListener
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.view.media_view.ZoomMediaView
import dk.fensanix.feature_article.R
import dk.fensanix.feature_article.databinding.ActivityGalleryFullscreenBinding
import app.ui.binding.ItemGalleryFullscreenBinding
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import listeners.AdaptiveOrientationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GalleryFullscreenActivity : AdaptiveOrientationActivity<GalleryViewModel>() {
    /**
     * If the intent has no "position" extra, the gallery opens at page 0.
     */
    val viewModel: GalleryViewModel by viewModel {
        // The page the gallery opened at, when the opener passes it.
        parametersOf(intent.getIntExtra("position", 0))
    }

    /**
     * Binds to the view with R.id.content, so the binding can only be used after setContentView
     * has run in onCreate.
     */
    val binding: ActivityGalleryFullscreenBinding by viewBinding { activity ->
        ActivityGalleryFullscreenBinding.bind(activity.findViewById(R.id.content))
    }

    override fun createBinding(): ViewBinding = binding

    /**
     * Builds one item per gallery media with a transition name from the gallery id and index. For
     * example, the third item of gallery 7 is named "gallery_7_item_2".
     */
    val pages: List<GalleryFullscreenItem> by lazy {
        viewModel.gallery.items.mapIndexed { index, item ->
            GalleryFullscreenItem(
                item.media,
                "gallery_${viewModel.gallery.id}_item_$index"
            )
        }
    }

    private val adapter by lazy {
        ContentListAdapter<Any?>(0).apply { submitList(pages) }
    }

    /**
     * Holds running animators across the activity; the local list in toggleControls shadows this
     * list, which is why that method uses the qualified name.
     */
    val animators = arrayListOf<Animator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated instance closes at once instead of rebuilding, so the screen only appears
        // from a fresh launch.
        if (savedInstanceState != null) {
            finish()
            return
        }

        setContentView(R.layout.activity_gallery_fullscreen)
        // Holds the enter transition back until startPostponedEnterTransition is called.
        postponeEnterTransition()
        setEnterSharedElementCallback(GallerySharedElementCallback(this))
        // finishAfterTransition plays the return transition instead of closing at once.
        onBackPressedDispatcher.addCallback(this@GalleryFullscreenActivity) {
            finishAfterTransition()
        }

        // Uses its own ColorDrawable so that moveMedia can change the drawable's alpha.
        binding.root.background = ColorDrawable(getColor(R.color.background))
        // While the controls are shown, the title and counter take the zoom value as their alpha,
        // so a value of 0.4 draws both at 40% opacity; hidden controls keep alpha 0.
        viewModel.zoomScale.observe(this) {
            if (gestureListener.controlsVisible) {
                binding.titleView.alpha = it
                binding.counterView.alpha = it
            }
        }

        viewModel.selectedTitle.let {
            binding.titleView.text = it.value
            it.observe(this) { binding.titleView.text = it }
        }

        viewModel.selectedPageLabel.let {
            binding.counterView.text = it.value
            it.observe(this) { binding.counterView.text = it }
        }

        // Closing goes the back way, so the shared element returns to its thumbnail.
        setFastClickListener({ onBackPressedDispatcher.onBackPressed() }, binding.closeButton)
        // The adapter is set before setCurrentItem so the start page exists, and the jump happens
        // without a smooth scroll.
        binding.viewPager.run {
            adapter = this@GalleryFullscreenActivity.adapter
            registerOnPageChangeCallback(viewModel.listener)
            setPageTransformer(FadePageTransformer())
            setCurrentItem(viewModel.selectedPosition.value ?: 0, false)
        }

        GestureDetectorCompat(this, gestureListener).run {
            binding.touchConsumer.setOnTouchListener(GalleryTouchListener(this@GalleryFullscreenActivity, this, binding))
        }

        // Pads the root below the status bar and above the navigation bar
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true), Side.TOP)
            .padding(windowInsetTypesOf(navigationBars = true), Side.BOTTOM)
            .applyToView(binding.root)
    }

    /**
     * Cancels the animators so none updates views after destroy; the unregister call is wrapped
     * because onCreate may have returned before the layout was set.
     */
    override fun onDestroy() {
        animators.forEach { it.cancel() }

        runSafely {
            binding.viewPager.unregisterOnPageChangeCallback(viewModel.listener)
        }
        super.onDestroy()
    }

    val gestureListener = GalleryGestureListener()

    inner class GalleryGestureListener : GestureDetector.SimpleOnGestureListener() {
        // Set when onScroll starts a drag and cleared when onFling dismisses; while it is set,
        // every scroll moves the media.
        var isDragging = false
        /** Set by a double tap, which the touch listener then keeps from the zoom view once. */
        var doubleTapped = false
        var controlsVisible = true
        // Records whether the controls were shown when the current drag began.
        private var controlsWereVisible = true
        val dismissDistance = dp(150)
        val animationDuration = 300L
        // The lowest fraction of full alpha the background fades to while dragging.
        private val dismissFactor = 0.5f

        // Gesture distances are the previous position minus the current one, so they are
        // subtracted from the translation. With dismissDistance 300 px and the view at (90, 120),
        // the distance is 150 and the factor is 0.5, which gives alpha 128. Any distance of 300 or
        // more is held at the 0.5 floor, so alpha stays between 128 and 255.
        fun moveMedia(distanceX: Float, distanceY: Float) {
            val view = currentMediaView()
            view?.let {
                view.translationX -= distanceX
                view.translationY -= distanceY

                // Fades the background as the media is dragged away from its origin
                val distance = sqrt(it.x.pow(2) + it.y.pow(2))
                val factor = distance / dismissDistance.toFloat()
                val alpha = ((1 - factor.coerceAtMost(1f))
                    .coerceAtLeast(dismissFactor) * 255).roundToInt()
                binding.root.background.alpha = alpha
            }
        }

        // Animates one axis from the given offset back to 0 over 300 ms, easing out. The animator
        // joins the shared list, and AnimatorRemoveListener is attached for when it ends.
        fun animateRelease(view: ZoomMediaView, distance: Float, isX: Boolean) {
            ValueAnimator.ofFloat(distance, 0f).apply {
                duration = animationDuration
                interpolator = DecelerateInterpolator()
                addUpdateListener(TranslationAnimationListener(view, isX))
            }.run {
                this@GalleryFullscreenActivity.animators.add(this)
                addListener(AnimatorRemoveListener(this@GalleryFullscreenActivity, this))
                start()
            }
        }

        // Flips the flag first, so each of the three views fades from the old state to the new one
        // over 200 ms, all together.
        fun toggleControls() {
            val views: Array<View> = arrayOf(binding.topBar, binding.titleView, binding.counterView)
            val animators = ArrayList<Animator>(views.size)
            controlsVisible = !controlsVisible
            views.forEach { view ->
                ObjectAnimator
                    .ofFloat(
                        /* target = */
                        view,
                        /* property = */
                        View.ALPHA,
                        /* from = */
                        if (controlsVisible) 0f else 1f,
                        /* to = */
                        if (controlsVisible) 1f else 0f
                    )
                    .apply {
                        duration = 200L
                    }.run { animators.add(this) }
            }
            AnimatorSet().apply {
                playTogether(animators)
            }.run {
                start()
                this@GalleryFullscreenActivity.animators.add(this)
            }
        }

        // Marks the double tap for the touch listener and hands the event to the current media
        // view to zoom.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleTapped = true
            currentMediaView()?.handleDoubleTap(e)
            return true
        }

        // Velocity is scaled by 0.02 and added to the current offset. For example, 2000 px/s
        // downward gives 40, and at an offset of 270 the total of 310 is more than 300, so the
        // screen closes. It returns false in every case.
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vX: Float, vY: Float): Boolean {
            if (!isDragging) return false

            // Dismisses when the fling speed plus the current drag offset passes the threshold
            val distance = sqrt((vX * 0.02).pow(2) + (vY * 0.02).pow(2))
            val distance2 = currentMediaView()?.run {
                sqrt(x.pow(2) + y.pow(2))
            } ?: 0f
            if (distance + distance2 > dismissDistance) {
                isDragging = false
                onBackPressedDispatcher.onBackPressed()
            }
            return false
        }

        // The angle is acos(|dx| / length). For dx 3 and dy 4 that is acos(0.6), about 53°, so the
        // scroll counts as vertical. A zero-length scroll gives NaN, which fails the check.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (isDragging) {
                moveMedia(distanceX, distanceY)
                return true
            }
            val xPos = kotlin.math.abs(distanceX)
            val distanceSquare = sqrt(distanceX.pow(2) + distanceY.pow(2))
            val angle = Math.toDegrees(Math.acos((xPos / distanceSquare).toDouble()))
            // A mostly vertical single-finger scroll on unzoomed media starts dragging
            if (e1?.let { it.pointerCount == 1 && e2.pointerCount == 1 } == true && angle > 45) {
                // A drag starts only when the pager is idle and the media is not zoomed, with mode
                // null or NONE, and it hides the controls if they were shown.
                if (binding.viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE && currentMediaView()?.mode in listOf(null, ZoomMediaView.Mode.NONE)) {
                    isDragging = true

                    controlsWereVisible = controlsVisible
                    if (controlsWereVisible) toggleControls()

                    moveMedia(distanceX, distanceY)
                }
            }
            return true
        }

        // GestureDetector calls this only when no second tap follows, so a double tap does not
        // toggle the controls.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            toggleControls()
            return true
        }

    }

    /**
     * Looks up the page at the pager's current item and returns that page's leftMedia. It returns
     * null when there is no page at that index or its binding is unset.
     */
    fun currentMediaView(): ZoomMediaView? =
        (pages.getOrNull(binding.viewPager.currentItem)?.binding as ItemGalleryFullscreenBinding?)?.leftMedia
}
