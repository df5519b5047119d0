/*
 * Shows the downloads of one DownloadType as a list page and sets up its toolbar and empty view.
 * The toolbar's text button clears that whole type through InitialLoadAction. A row handed to
 * itemClickListener deletes that single download. Both actions go through the view model's
 * repository and then call load(), so the list refreshes from the repository.
 */
package app.downloads

import android.os.Bundle
import android.view.View
import app.collection.tiles.SubpageFragment
import app.resources8.StringResources
import collection.model.CollectionItem
import collection.model.CollectionSubPage
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.shared_entities.domain.DownloadType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rx.applySchedulers as applyMain
import rx.subscribeSafely as subscribeCompletable

class DownloadsListFragment :
    SubpageFragment<DownloadsListViewModel>() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * The download type comes from the "arg_download_type" argument and falls back to
     * DownloadType.PODCAST when there are no arguments or the key is missing.
     */
    override val viewModel by viewModel<DownloadsListViewModel> {
        val downloadType = arguments?.getSerializable(
            "arg_download_type"
        ) ?: DownloadType.PODCAST
        // A missing title argument becomes an empty string rather than null.
        val pageTitle = arguments?.getString(
            "arg_page_title"
        ).orEmpty()
        // The values are passed by position, downloadType first and then title, the same order the
        // view model's constructor takes them after repository.
        parametersOf(downloadType, pageTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View binding
        binding.run {
            toolbar.showMenuTextButton(true)
            // Menu button (clear all downloads)
            toolbar.run {
                menuTextButtonText = getString(StringResources.downloads_clear_all)
                setMenuOnClickListener {
                    // InitialLoadAction deletes this type's downloads, then reloads the list.
                    InitialLoadAction(this@DownloadsListFragment).invoke()
                }
            }
            // Empty view
            emptyView.run {
                buttonText.text = getString(StringResources.downloads_empty_button_text)
                description.text = getString(StringResources.downloads_empty_description)
            }
        }
    }

    override val isSwipeEnabled: Boolean = true
    /**
     * Called for a swiped row (SwipeActions: swipe to delete): deletes the download and reloads the
     * list only once the delete completes.
     */
    override val itemClickListener: (CollectionItem) -> Unit = {
        with(viewModel) {
            // The item's id is passed to the repository as the download id. The subscription is
            // kept in the view model's compositeDisposable, not in the fragment.
            compositeDisposable.add(
                repository.deleteDownload(it.id)
                    .applyMain()
                    .applyTimeouts()
                    .subscribeCompletable { load() }
            )
        }
    }
}
