package perspective2

import app.content.store.ContentViewStore
import app.model2.PerspectiveContent
import app.perspective4.PerspectivePageSource as PerspectiveUseCase
import app.perspective5.PerspectiveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PerspectiveViewModelDefinition : Function2<Scope, ParametersHolder, PerspectiveViewModel> {
    /**
     * Callers must pass exactly four values: page url, perspective info, primary colour and
     * secondary colour, in that order. The colours are both Int, so swapping them still compiles
     * but swaps the colours.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PerspectiveViewModel {
        // Parameters are read by position
        val (url: String, perspectiveInfo: PerspectiveContent.Info, primaryColor: Int, secondaryColor: Int) = params
        // The use case and ContentViewStore come from the graph. Only the four parameters above
        // vary per instance.
        return PerspectiveViewModel(
            repository = scope.get<PerspectiveUseCase>(),
            tracker = scope.get<ContentViewStore>(),
            url = url,
            perspectiveInfo = perspectiveInfo,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor
        )
    }
}
