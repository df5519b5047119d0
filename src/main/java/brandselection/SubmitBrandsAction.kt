package brandselection

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import rx.applySchedulers

class SubmitBrandsAction(
    private val viewModel: BrandSelectionViewModel
): () -> Unit {
    override fun invoke() {
        // Sends only the ids of selected brands, so an empty selection saves an empty list.
        val selectedBrands = viewModel.mutableState.value?.brands
            ?.filter { it.isSelected }
            ?.map { it.id } ?: return

        viewModel.disposables += viewModel.repository.saveBrands(selectedBrands)
            .applySchedulers()
            .doOnSubscribe(LoadingStartedHandler(viewModel))
            .doOnTerminate(SubmitTerminateAction(viewModel, 0))
            .subscribeBy(
                onError = ReviewStartScreen(viewModel),
                onComplete = SubmitSuccessHandler(viewModel)
            )
    }
}
