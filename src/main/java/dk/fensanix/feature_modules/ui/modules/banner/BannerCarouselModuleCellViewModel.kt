/*
 * Shows a banner carousel module as a ViewPager2 that moves to the next banner after each scroll
 * interval, with a row of progress bars for the banner on screen. Banner items become view models
 * for their kind, held in a PaddedList; when it has edges, the first and last pager positions
 * stand for the last and first real banners. startTimer schedules the next page for the time left
 * and starts a bar, while pauseTimer stores how far it got. Page callbacks and lifecycle events
 * drive both through the shared currentPage and currentProgress, and onRecycled undoes what
 * bindViews set up.
 */
package dk.fensanix.feature_modules.ui.modules.banner

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleBannerCarouselBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule
import app.decor.BindingItem
import app.decor.ContentListAdapter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import dk.brarono.shapeplus.core.util.SchedulerProvider as MainThreadScheduler
import dk.brarono.shapeplus.core.util.SchedulerProvider
import app.ui2.LoopScrollListener
import dk.fensanix.core_ui.view.PageProgressView
import app.ui2.PaddedList
import app.ui2.ResourceUtils
import java.util.concurrent.TimeUnit
import kotlin.math.max

class BannerCarouselModuleCellViewModel(
    private val module: AllerModule.BannerCarousel,
    private val disposables: CompositeDisposable,
    private val lifecycleOwner: LifecycleOwner? = null
) : ModuleCellViewModel<ModuleBannerCarouselBinding>(module), LifecycleObserver {

    override val layoutId: Int = R.layout.module_banner_carousel

    override val bindingInitialization = ModuleBannerCarouselBinding::bind

    /**
     * Read as milliseconds by the timer and given to the progress view as each bar's length.
     */
    private val duration: Long = module.scrollInterval.toLong()

    private val adapter = ContentListAdapter<AllerModule.BannerCarousel.BannerItem>(0)

    /**
     * Milliseconds of the current interval already shown, as returned by pauseAnimations;
     * startTimer waits only the rest, e.g. duration 5000 paused at 2000 resumes with a 3000 ms
     * wait.
     */
    private var currentProgress: Long = 0L

    private val infiniteViewPagerHelper: PaddedList<BindingItem<AllerModule.BannerCarousel.BannerItem, out ViewBinding>> = module.items
        .mapNotNull { item ->
            val parameters = moduleParameters.get()
            // Banner kinds without a view model fall to the else branch and are dropped, so the
            // pager, bars and timer only see supported kinds.
            when (item) {
                is AllerModule.BannerCarousel.BannerItem.Article -> BannerArticleItemViewModel(item, parameters)
                is AllerModule.BannerCarousel.BannerItem.Perspective -> BannerPerspectiveItemViewModel(item, parameters)
                is AllerModule.BannerCarousel.BannerItem.Video -> BannerVideoItemViewModel(item, parameters)
                is AllerModule.BannerCarousel.BannerItem.Podcast -> BannerPodcastItemViewModel(item, parameters)
                is AllerModule.BannerCarousel.BannerItem.RaldeRix -> BannerRaldeRixItemViewModel(item, parameters)
                is AllerModule.BannerCarousel.BannerItem.Magazine -> BannerMagazineItemViewModel(item, parameters)
                else -> null
            }
        }
        // Each item view model binds its own kind of banner item, all of them banner items.
        .let {
            @Suppress("UNCHECKED_CAST")
            PaddedList(it as List<BindingItem<AllerModule.BannerCarousel.BannerItem, out ViewBinding>>)
        }

    private var currentPage: Int

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
        // currentPage is a pager position, not a banner index; with edges, position 1 is the first
        // real banner.
        currentPage = if (infiniteViewPagerHelper.hasEdges) 1 else 0
        adapter.submitList(infiniteViewPagerHelper.items)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindViews(binding: ModuleBannerCarouselBinding) {
        // Registering again on each bind restores the ON_RESUME and ON_PAUSE handlers after
        // onRecycled removed the observer.
        lifecycleOwner?.lifecycle?.addObserver(this)
        // A pager already holding this adapter is still set up from an earlier bind; going on
        // would add a second scroll listener and page callback. onRecycled clears the adapter so
        // the next bind passes.
        if (binding.viewPager.adapter === adapter) {
            return
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(BannerCarouselTransformer())
        (binding.viewPager.getChildAt(0) as RecyclerView).let {
            it.addOnScrollListener(
                LoopScrollListener(
                    layoutManager = it.layoutManager as LinearLayoutManager,
                    itemCount = infiniteViewPagerHelper.items.size,
                ).also { listener -> loopScrollListener = listener }
            )
        }
        // With one banner or none there are no bars and no first countdown.
        if (adapter.itemCount > 1) {
            module.scrollIndicatorColors.backgroundColor?.let { binding.progressView.progressBackgroundColor = it }
            module.scrollIndicatorColors.foregroundColor?.let { binding.progressView.progressColor = it }
            binding.progressView.duration = duration

            // With edges the two padding positions are not real banners, so 5 pager items give 3
            // bars.
            PageProgressView.setBarCount(
                binding.progressView,
                if (infiniteViewPagerHelper.hasEdges) {
                    infiniteViewPagerHelper.items.size - 2
                } else {
                    infiniteViewPagerHelper.items.size
                }
            )

            // Jumps without animation to the remembered page, so a rebind resumes where the
            // carousel was.
            binding.viewPager.setCurrentItem(currentPage, false)
            // The base class sets the binding only after this returns; the timer's first bar
            // needs it now.
            this.binding = binding
            startTimer()
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Dragging stops the countdown and bar; once the pager settles, by the user or the
                // timer's own smooth scroll, a countdown starts for the page now shown.
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> pauseTimer()
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        startTimer()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // A new page gets a full interval, so the restart on IDLE waits the whole
                // duration.
                currentProgress = 0L
                currentPage = position

                updateHeight(binding.viewPager, position)
                super.onPageSelected(position)
            }
        }.also { pageChangeCallback = it })
    }

    /**
     * Sizes the pager to the page's natural height once it has laid out: the view is measured at
     * its width with no height limit and that height goes into the pager's ConstraintLayout
     * params, so the pager must sit in a ConstraintLayout. Nothing happens if the item has no
     * view.
     */
    private fun updateHeight(pager: ViewPager2, position: Int) {
        val view = adapter.getItem(position).view
        view?.let {
            view.post {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                val layoutParams = pager.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = view.measuredHeight
                pager.layoutParams = layoutParams
            }
        }
    }

    private var timerDisposable: Disposable? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var loopScrollListener: LoopScrollListener? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun pauseTimer() {
        binding?.let {
            currentProgress = it.progressView.pauseAnimations()
            it.progressView.pauseAnimations()
        }
        // Drops the pending page advance; the stored progress lets startTimer wait only the rest.
        timerDisposable?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun startTimer() {
        if (adapter.itemCount == 0) {
            return
        }
        // Only one countdown runs at a time; a restart replaces the old one.
        timerDisposable?.dispose()
        val scheduler = SchedulerProvider.io ?: throw NullPointerException("scheduler is null")
        // max keeps the delay at 0 or more if the stored progress exceeds the interval. Each timer
        // is also added to the shared composite, so clearing it stops the countdown too.
        timerDisposable = Observable.timer(max(duration - currentProgress, 0L), TimeUnit.MILLISECONDS, scheduler)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe({
                // Only moves the pager; the page callback then updates currentPage, resets
                // progress and, on IDLE, starts the next countdown.
                currentPage += 1
                binding?.viewPager?.setCurrentItem(currentPage, true)
            }, { error: Throwable ->
                Logger.error(error)
            }).also { disposables.add(it) }

        binding?.let {
            it.progressView?.let { pv ->
                // Map the padded pager position back to the index of the real item
                val position = if (!infiniteViewPagerHelper.hasEdges) {
                    currentPage
                } else {
                    val size = infiniteViewPagerHelper.items.size
                    when (currentPage) {
                        0 -> size - 3
                        size - 1 -> 0
                        else -> currentPage - 1
                    }
                }
                pv.startBarAnimation(position)
            }
        }
    }

    override val approximateHeight: Int
        get() = ResourceUtils.getDimensionPixelSize(R.dimen.banner_carousel_module_height)

    /**
     * Stops the countdown and the bars so a recycled cell does not keep paging, and takes its
     * adapter and listeners off the pager, so the next bind sets the view up again.
     */
    override fun onRecycled() {
        super.onRecycled()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        timerDisposable?.dispose()
        binding?.progressView?.pauseAnimations()
        binding?.viewPager?.let { pager ->
            pageChangeCallback?.let { pager.unregisterOnPageChangeCallback(it) }
            loopScrollListener?.let { (pager.getChildAt(0) as RecyclerView).removeOnScrollListener(it) }
            pager.adapter = null
        }
    }
}
