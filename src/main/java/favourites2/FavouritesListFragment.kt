/*
 * Favourites sub page built on SubpageFragment, with swipe enabled. The view model is created from
 * the page URL and title in the fragment arguments. Clicking an item that has a favourite id
 * deletes it and refetches the same sub page, whose result replaces the view model's items.
 */
package favourites2

import android.os.Bundle
import android.view.View
import app.collection.tiles.SubpageFragment
import app.resources8.StringResources
import collection.model.CollectionItem
import dk.fensanix.core_ui.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rx.applySchedulers
import rx.subscribeSafely as subscribeOnSuccess

class FavouritesListFragment: SubpageFragment<FavouritesViewModel>() {

    override val isSwipeEnabled = true

    /**
     * Items with a null favouriteId() are ignored. The fetch starts only after the delete
     * completes, and an error from either step sets the Error state. The subscription is added to
     * the view model's disposables.
     */
    override val itemClickListener: ((CollectionItem) -> Unit) = {
        it.favouriteId()?.let { id ->
            viewModel.repository.run {
                // Deletes the favourite, then reloads the sub page
                deleteFavorite(id).andThen(getFavouritesSubPage(viewModel.url)).applySchedulers()
                    .doOnError { error ->
                        viewModel.setState(BaseViewModel.ScreenState.Error(error))
                    }.doOnSuccess {
                        viewModel.setState(BaseViewModel.ScreenState.Loading)
                    }.subscribeOnSuccess { subPage ->
                        viewModel.items.value = subPage
                    }.let { viewModel.compositeDisposable.add(it) }
            }
        }
    }

    override val viewModel by viewModel<FavouritesViewModel> {
        // Missing arguments fall back to empty strings, passed as URL then title to match
        // FavouritesViewModel's constructor.
        parametersOf(
            arguments?.getString("arg_page_url") ?: "",
            arguments?.getString("arg_page_title") ?: ""
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            emptyView.description.text =
                getString(StringResources.favourites_empty_description)

            emptyView.buttonText.text =
                getString(StringResources.favourites_empty_button_text)
        }
    }

}
