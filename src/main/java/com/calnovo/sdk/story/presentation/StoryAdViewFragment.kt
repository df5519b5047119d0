/*
 * Shows one story ad image inside the reader, on a background that matches the reader theme. The
 * ad item arrives in the arguments, and the host activity must implement
 * HtmlReaderActivityInterface. On each resume the injected presenter loads the ad file and calls
 * back showLoading, loadAd and hideLoading. While resumed, the fragment listens for theme changes
 * and for an AdAvailableEvent about this same ad, which triggers a reload.
 */
package com.calnovo.sdk.story.presentation

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.core.presentation.extension.loadSource
import com.calnovo.core.presentation.extension.toUri
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.databinding.ZsdkFragmentStoryAdViewBinding
import com.calnovo.sdk.reader.presentation.HtmlReaderActivityInterface
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val ARG_AD = "ARG_AD"

/**
 * Stores the ad under a key with the same value as the companion's ARG_AD, so onActivityCreated
 * finds it.
 */
fun newInstanceOfAdFragment(ad: StoryAdViewItem): StoryAdViewFragment {
    val fragment = StoryAdViewFragment()
    val args = Bundle()
    args.putParcelable(ARG_AD, ad)
    fragment.arguments = args
    return fragment
}

@AndroidEntryPoint
class StoryAdViewFragment : Hilt_StoryAdViewFragment(), StoryAdViewContract.View {

    @Inject
    lateinit var presenter: StoryAdViewContract.ViewActions

    @Inject
    lateinit var eventManager: EventManager

    private var htmlReaderInterface: HtmlReaderActivityInterface? = null
    private var _binding: ZsdkFragmentStoryAdViewBinding? = null
    private val binding get() = _binding!!
    internal lateinit var storyAdViewItem: StoryAdViewItem

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachToContext(context)
    }

    /**
     * A host that does not implement the interface fails at attach time with a ClassCastException
     * that names the required interface.
     */
    private fun onAttachToContext(context: Context) {
        try {
            htmlReaderInterface = context as HtmlReaderActivityInterface
        } catch (error: ClassCastException) {
            throw ClassCastException("You must implement HtmlReaderActivityInterface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ZsdkFragmentStoryAdViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // storyAdViewItem is only assigned when arguments exist; onResume and the event handler
        // read it, so a fragment without arguments throws an uninitialized-property error there.
        arguments?.let {
            storyAdViewItem = it.getParcelable(ARG_AD)!!
        }

        // Tapping the ad background is forwarded to the host as onActionUp.
        binding.rlBackground.setOnClickListener {
            htmlReaderInterface?.onActionUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onSubscribeChangeThemeMode()
        onSubscribeAdAvailable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through binding throws, so callbacks must not touch the views
        // once the view is destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, and loadAd also reapplies the reader theme passed to it.
        presenter.loadAd(storyAdViewItem)
    }

    override fun onDestroy() {
        // Lets the presenter stop its work before the fragment itself is torn down.
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun onSubscribeChangeThemeMode() {
        onSubscribeEvent<Event.ChangeThemeModeEvent> {
            setTheme(it.newTheme)
        }
    }

    private fun onSubscribeAdAvailable() {
        onSubscribeEvent<Event.AdAvailableEvent> {
            // Events for other ads are ignored: the publication, issue, story and ad ids must all
            // match this fragment's item before the ad is reloaded.
            if (storyAdViewItem.publicationId == it.publicationId
                && storyAdViewItem.issueId == it.issueId
                && storyAdViewItem.storyId == it.storyId
                && storyAdViewItem.adId == it.adId
            ) {
                presenter.loadAd(storyAdViewItem)
            }
        }
    }

    // Listens for events of type T while the fragment is resumed
    private inline fun <reified T: Event> onSubscribeEvent(crossinline function: (T) -> Unit) {
        // repeatOnLifecycle reruns the subscribe call each time the fragment reaches RESUMED and
        // cancels its coroutine when the fragment drops below that state, so handlers act only
        // while the views exist.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventManager.subscribe(T::class.java) {
                    function(it)
                }
            }
        }
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.ivAd.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the image's space in the layout while the progress bar
        // shows.
        binding.ivAd.visibility = View.INVISIBLE
    }

    override fun loadAd(image: File, readerTheme: ReaderTheme) {
        with(binding) {
            ivAd.loadSource(image.toUri())
        }

        setTheme(readerTheme)
    }

    /**
     * The when is used as an expression and covers all four themes; each one sets the matching
     * reader background color on the root layout.
     */
    internal fun setTheme(readerTheme: ReaderTheme) = when (readerTheme) {
        ReaderTheme.LIGHT -> binding.rlBackground.setBackgroundResource(R.color.reader_light_background)
        ReaderTheme.SEPIA -> binding.rlBackground.setBackgroundResource(R.color.reader_sepia_background)
        ReaderTheme.GREY -> binding.rlBackground.setBackgroundResource(R.color.reader_grey_background)
        ReaderTheme.DARK -> binding.rlBackground.setBackgroundResource(R.color.reader_dark_background)
    }

    companion object {
        private const val ARG_AD: String = "ARG_AD"
    }
}
