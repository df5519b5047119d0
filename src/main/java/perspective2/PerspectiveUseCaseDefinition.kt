/*
 * Builds a PerspectivePageSource from the PerspectiveRepository in the same scope. A missing
 * repository registration makes resolution throw.
 */
package perspective2

import app.perspective.domain.PerspectiveRepository
import app.perspective3.PerspectivePageSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PerspectiveUseCaseDefinition : Function2<Scope, ParametersHolder, PerspectivePageSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): PerspectivePageSource {
        return PerspectivePageSource(scope.get<PerspectiveRepository>())
    }
}
