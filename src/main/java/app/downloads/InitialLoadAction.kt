package app.downloads

import rx.applySchedulers as applyMain
import rx.subscribeSafely as subscribeCompletable

/**
 * Clears all downloads of the fragment's view model's downloadType and then reloads. The list
 * fragment's clear-all menu button calls it.
 */
class InitialLoadAction(private val fragment: DownloadsListFragment): () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            compositeDisposable.add(
                repository.clearDownloads(downloadType)
                    .applyMain()
                    .applyTimeouts()
                    .subscribeCompletable { load() }
            )
        }
    }
}
