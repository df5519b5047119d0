package app.downloads

import rx.observeOnMain as applyMain
import rx.subscribeSafely as subscribeCompletable

/**
 * Runs against the fragment's view model, so its download type, repository and disposables apply.
 */
class InitialLoadAction(private val fragment: DownloadsListFragment): () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            disposables.add(
                repository.getInitialDownloads(downloadType)
                    .applyMain()
                    .applyTimeouts()
                    .subscribeCompletable { load() }
            )
        }
    }
}
