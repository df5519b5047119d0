/*
 * Shows the downloads tab as tiles from DownloadsTabViewModel and labels each tile with its item
 * count. Once the view exists it sets the toolbar title and the empty-view texts.
 */
package app.downloads

import android.os.Bundle
import android.view.View
import app.collection.tiles.TilePageFragment
import app.resources8.StringResources
import app.resources8.ViewIds
import collection.model.CollectionTile
import collection.model.CollectionTileGroupPage
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.view.AllerToolbar
import dk.fensanix.core_ui.view.EmptyView
import org.koin.androidx.viewmodel.ext.android.viewModel

class DownloadsTabFragment : TilePageFragment<DownloadsTabViewModel>() {
    override val viewModel by viewModel<DownloadsTabViewModel>()

    /**
     * The plural string is used only when itemCount is above 1. For example, 3 gives the plural
     * form, while 1 and 0 both use the singular form, and both forms are formatted with the count.
     */
    override fun getItemLabel(tile: CollectionTile): String =
        if (tile.itemCount > 1) getString(
            StringResources.collection_tile_downloads_subtitle_plural,
            tile.itemCount
        ) else getString(
            StringResources.collection_tile_downloads_subtitle,
            tile.itemCount
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is looked up by id and may be missing, in which case the title is not set.
        val toolbar: AllerToolbar? = view.findViewById(ViewIds.baseToolbar)
        toolbar?.title = getString(StringResources.collection_tab_downloads_title)

        binding.run {
            emptyView.description.text = getString(StringResources.downloads_empty_description)
            emptyView.buttonText.text = getString(StringResources.downloads_empty_button_text)
            // Only the ARTICLE and MAGAZINE kinds are hidden here; any other kinds keep their
            // existing visibility.
            emptyView.setTypeVisible(EmptyView.Kind.ARTICLE, false)
            emptyView.setTypeVisible(EmptyView.Kind.MAGAZINE, false)
        }
    }

}
