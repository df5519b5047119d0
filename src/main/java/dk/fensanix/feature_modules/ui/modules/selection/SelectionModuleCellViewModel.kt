/*
 * Renders a selection module as a cell: a title, a tappable tag icon, and a RecyclerView of
 * selection items separated by tinted dividers. The item view models are built once, when this
 * object is constructed, and submitted to the adapter. After that, bindViews only attaches the
 * adapter and styles the views. Work started by the items' episode handlers lands in
 * itemSubscriptions, which onRecycled clears.
 */
package dk.fensanix.feature_modules.ui.modules.selection

import actions.ActionDispatcher
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.updateLayoutParams
import app.ui3.setFastClickListener
import app.decor.ContentListAdapter
import app.decor.DividerDecoration
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleSelectionBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule
import feature.profile.actions.ActionUrlHandler
import feature.profile.actions.ProgressHandler
import org.koin.core.context.GlobalContext
import podcast.domain.PlayerRepository
import io.reactivex.disposables.CompositeDisposable
import app.ui2.ResourceUtils
import app.ui2.replaceItemDecoration as addDecoration
import viewutils.isLargeText
import viewutils.setIcon
import app.ui2.withAlpha

@StabilityInferred(parameters = 0)
class SelectionModuleCellViewModel(
    private val module: AllerModule.Selection,
    private val subscriptions: CompositeDisposable,
) : ModuleCellViewModel<ModuleSelectionBinding>(module) {

    /**
     * Resolved from the global Koin container at construction. This field and the ones below must
     * stay above the init block, because setItems reads them and Kotlin runs initializers in
     * source order.
     */
    internal val podcastDetailsComponent: PlayerRepository = GlobalContext.get().get()
    /**
     * Passed to each ActionUrlHandler and cleared in onRecycled. The constructor's subscriptions,
     * by contrast, are only handed on to the items and never cleared here.
     */
    internal val itemSubscriptions = CompositeDisposable()
    private val itemHorizontalPadding = ResourceUtils.dpToPx(20)
    private val adapter = ContentListAdapter<Any?>(0)

    override val layoutId = R.layout.module_selection
    override val bindingInitialization = ModuleSelectionBinding::bind

    init {
        setItems()
    }

    override fun onRecycled() {
        super.onRecycled()
        itemSubscriptions.clear()
    }

    override fun bindViews(binding: ModuleSelectionBinding) {
        binding.title.text = module.title

        binding.title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Large-text settings use a separate end-margin dimension for the title.
            marginEnd = if (binding.title.context.isLargeText) {
                ResourceUtils.dimenPx(R.dimen.selection_module_title_end_margin_scaled)
            } else {
                ResourceUtils.dimenPx(R.dimen.selection_module_title_end_margin_default)
            }
        }

        binding.tagIcon.apply {
            setIcon(module.icon, true)
            setFastClickListener(::onTagIconClick, this)
        }

        binding.recyclerView.adapter = adapter

        // Tinted to 20% alpha of the icon's foreground colour, or of the secondary colour when the
        // icon has no colours.
        val divider = ResourceUtils.drawable(R.drawable.divider)!!
        divider.setTint(
            withAlpha(
                alpha = 0.2,
                color = module.icon.colors?.foregroundColor ?: ResourceUtils.colors.getColor(R.color.secondary),
            ),
        )

        val decoration = DividerDecoration(
            divider = divider,
            paddingStart = itemHorizontalPadding,
            paddingEnd = itemHorizontalPadding,
            showDividerAfterLast = true,
            showDividerBeforeFirst = true,
        )
        binding.recyclerView.invalidateItemDecorations()
        // Replacing the decoration rather than adding one keeps repeated binds of the same
        // RecyclerView from stacking dividers.
        binding.recyclerView.addDecoration(decoration, replace = true)
    }

    private fun onTagIconClick(view: View) {
        module.icon.action?.let { action ->
            ActionDispatcher.dispatch(action)
        }
    }

    private fun setItems() {
        val items = module.items.map {
            // Invoked with an episode id. Each call builds a new ProgressHandler that observes
            // that episode's progress and passes the item's action and the id to an
            // ActionUrlHandler.
            val episodeControllerProvider = { episodeId: String ->
                val action = it.action

                val streamer = podcastDetailsComponent
                ProgressHandler(
                    progressStream = streamer.observeProgress(episodeId),
                    callback = ActionUrlHandler(
                        client = streamer,
                        action = action,
                        callback = itemSubscriptions,
                        url = episodeId,
                    ),
                )
            }

            SelectionItemViewModel(
                selectionItem = it,
                aspectRatio = module.itemMediaAspectRatio,
                getEpisodeController = episodeControllerProvider,
                moduleParameters = moduleParameters.get(),
                disposables = subscriptions,
            )
        }

        adapter.submitList(items)
    }

    override val approximateHeight: Int get() {
        val size = ResourceUtils.dimenFloat(R.dimen.selection_item_default_size)
        val aspectRatio = module.itemMediaAspectRatio

        // Portrait media scale the base size by height over width: a base of 100 with a 2:3 ratio
        // gives 150. Square or landscape media keep the base size. Four portrait items would then
        // give 600 px, plus a fixed 120 dp allowance for the rest of the cell.
        val height = when {
            aspectRatio.width < aspectRatio.height -> {
                size / aspectRatio.width * aspectRatio.height
            }

            else -> size
        }

        val itemHeight = (module.items.size * height).toInt()
        return itemHeight + ResourceUtils.dpToPx(120)
    }
}
