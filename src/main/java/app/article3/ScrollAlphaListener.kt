/*
 * Once the reported alpha exceeds 0.8 and an article is loaded, checks whether its episode is
 * downloaded and passes that Boolean to ItemClickTracker; 0.8 itself does nothing.
 */
package app.article3

import rx.applySchedulers
import rx.subscribeSafely as subscribe

class ScrollAlphaListener(
    private val viewModel: ArticleViewModel
) : (Float) -> Unit {

    override fun invoke(alpha: Float) {
        val item = viewModel.articleLiveData.value ?: return
        if (alpha > 0.8f) {
            viewModel.compositeDisposable.add(
                viewModel.contentService.isEpisodeDownloaded(item.id)
                    .applySchedulers()
                    .subscribe(ItemClickTracker(viewModel, item))
            )
        }
    }
}
