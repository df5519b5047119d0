package perspective2

import app.content.store.ContentViewStore
import app.model2.PerspectiveContent
import app.perspective.usecase.PerspectiveUseCase
import app.perspective5.PerspectiveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PerspectiveViewModelDefinition : Function2<Scope, ParametersHolder, PerspectiveViewModel> {
    /**
     * Callers must pass exactly four values: id, perspective item, paging offset and paging limit,
     * in that order. Offset and limit are both Int, so swapping them still compiles but swaps the
     * paging values.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PerspectiveViewModel {
        // Parameters are read by position
        val (id: String, perspective: PerspectiveContent.Item, pagingOffset: Int, pagingLimit: Int) = params
        // The use case and ContentViewStore come from the graph. Only the four parameters above
        // vary per instance.
        return PerspectiveViewModel(
            useCase = scope.get<PerspectiveUseCase>(),
            stateViewModel = scope.get<ContentViewStore>(),
            id = id,
            perspective = perspective,
            pagingOffset = pagingOffset,
            pagingLimit = pagingLimit
        )
    }
}
