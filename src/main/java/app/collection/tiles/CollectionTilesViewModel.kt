package app.collection.tiles

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import collection.model.CollectionTileGroupPage
import dk.fensanix.core_ui.base.BaseViewModel

/**
 * Base for the tile pages of the collection tab (downloads, favourites): [load] fetches the page
 * and publishes it in [tileGroup], which TilePageFragment shows.
 */
abstract class CollectionTilesViewModel(@StringRes val titleRes: Int) : BaseViewModel() {

    val tileGroup = MutableLiveData<CollectionTileGroupPage>()

    abstract fun load()
}
