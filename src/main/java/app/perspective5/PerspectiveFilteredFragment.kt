/*
 * Shows a list of perspective content narrowed to one content type, built entirely from fragment
 * arguments rather than loaded data. In onViewCreated the fragment reads the indexed items, the
 * content type name and two colors from its arguments. It then titles the toolbar by type, tints
 * the list, and submits the items mapped by PerspectiveItemMapper to a ContentListAdapter. The
 * mapper is created lazily with this fragment as its PerspectiveInfoItemCallback, the shared
 * CompositeDisposable and the view model's error handler.
 */
package app.perspective5

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import app.decor.ContentListAdapter
import io.reactivex.disposables.CompositeDisposable
import app.model2.PerspectiveContent
import app.perspective.details.PerspectiveDetailsHeader.PerspectiveInfoItemCallback
import app.ui2.ColorMath
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.base.BaseFragment
import app.io.viewBinding
import dk.fensanix.feature_perspective.R
import dk.fensanix.feature_perspective.databinding.FragmentPerspectiveFilteredListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PerspectiveFilteredFragment :
    BaseFragment<PerspectiveFilteredViewModel>(R.layout.fragment_perspective_filtered_list),
    PerspectiveInfoItemCallback {

    override val viewModel: PerspectiveFilteredViewModel by viewModel()

    override val binding: FragmentPerspectiveFilteredListBinding by viewBinding { fragment ->
        FragmentPerspectiveFilteredListBinding.bind(fragment.requireContentView())
    }

    private val disposables = CompositeDisposable()

    /**
     * Lazy, so the view model is only resolved when the items are first mapped in onViewCreated,
     * not when the fragment is constructed.
     */
    private val adapterDelegate by lazy {
        PerspectiveItemMapper(
            this,
            disposables,
            viewModel.errorHandler
        )
    }

    private val adapter = ContentListAdapter<PerspectiveContent>(0)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This is null if the argument is absent, and the later !! then throws when the items are
        // submitted.
        val filteredItemViews = BundleCompat.getParcelableArrayList(
            requireArguments(),
            "ARG_FILTERED_ITEM_VIEWS",
            PerspectiveContentIndexed::class.java
        )
        // Throws if the string argument is missing or is not an exact ContentType name.
        val contentType = PerspectiveContent.ContentType.valueOf(requireArguments().getString("ARG_CONTENT_TYPE")!!)
        val primaryColor = requireArguments().getInt("ARG_PRIMARY_COLOR")
        val secondaryColor = requireArguments().getInt("ARG_SECONDARY_COLOR")

        // set up views
        val contentView = binding.recyclerView
        contentView.setAdapter(adapter)

        // toolbar
        val toolbarTitle = when (contentType) {
            // ALL has no filtered title string, so null is passed to the toolbar.
            PerspectiveContent.ContentType.ALL -> null

            PerspectiveContent.ContentType.VIDEO -> getString(R.string.perspective_details_filtered_title_video)
            PerspectiveContent.ContentType.PODCAST -> getString(R.string.perspective_details_filtered_title_podcast)
            PerspectiveContent.ContentType.ARTICLE -> getString(R.string.perspective_details_filtered_title_article)
            PerspectiveContent.ContentType.BRAIN_BITE -> getString(R.string.perspective_details_filtered_title_ralderix)
        }

        binding.toolbar.setTitle(toolbarTitle)

        // list background derived from the primary color
        val backgroundColor = ColorMath.withAlpha(0.4, primaryColor)
        binding.recyclerView.setBackgroundColor(backgroundColor)

        // add item views
        adapter.submitList(adapterDelegate.createItems(filteredItemViews!!, primaryColor, secondaryColor))

        // click listener
        binding.toolbar.setNavigationButtonOnClickListener(ClickListener())

        // insets: pad the toolbar below the status bar
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true), Side.TOP)
            .applyToView(binding.toolbar)
    }

    /**
     * A content type chosen from the info item is ignored here, as the list is already filtered.
     */
    override fun onContentTypeSelected(contentType: PerspectiveContent.ContentType) = Unit
}
