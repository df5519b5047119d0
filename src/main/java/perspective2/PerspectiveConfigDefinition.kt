package perspective2

import app.perspective.PerspectiveAdapters
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Hands out the shared PerspectiveAdapters.contentAdapter instead of building a new instance on
 * each resolution.
 */
internal object PerspectiveConfigDefinition : Function2<Scope, ParametersHolder, l8.l_2.e_2> {
    override fun invoke(scope: Scope, params: ParametersHolder): l8.l_2.e_2 =
        PerspectiveAdapters.contentAdapter
}
