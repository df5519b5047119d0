/*
 * Tile page listing favourites: tile data and state come from FavouritesPageViewModel through the
 * TilePageFragment base. This fragment only supplies text: the toolbar title, the empty-state copy
 * and each tile's label.
 */
package favourites2

import android.os.Bundle
import android.view.View
import app.collection.tiles.TilePageFragment
import app.resources8.StringResources
import app.resources8.ViewIds
import collection.model.CollectionTile
import dk.fensanix.core_ui.view.AllerToolbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavouritesFragment: TilePageFragment<FavouritesPageViewModel>() {

    override val viewModel by viewModel<FavouritesPageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only if the layout has a toolbar with this id.
        view.findViewById<AllerToolbar>(ViewIds.baseToolbar)?.apply {
            title = getString(StringResources.favourites_title)
        }

        binding.apply {
            emptyView.description.text =
                getString(StringResources.favourites_empty_description)

            emptyView.buttonText.text =
                getString(StringResources.favourites_empty_button_text)
        }
    }

    /**
     * tile.itemCount fills the subtitle's format argument, so a tile with 5 items shows the string
     * formatted with 5.
     */
    override fun getItemLabel(tile: CollectionTile): String =
        getString(StringResources.collection_tile_favourites_subtitle, tile.itemCount)

}
