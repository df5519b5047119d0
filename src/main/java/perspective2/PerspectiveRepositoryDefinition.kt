/*
 * Wraps the PerspectiveService from the same scope in a PerspectiveRepositoryImpl. Resolution
 * throws if no PerspectiveService is registered.
 */
package perspective2

import perspective.PerspectiveRepositoryImpl
import app.perspective.domain.PerspectiveRepository
import dk.fensanix.feature_perspective.data.network.PerspectiveService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PerspectiveRepositoryDefinition : Function2<Scope, ParametersHolder, PerspectiveRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PerspectiveRepository {
        return PerspectiveRepositoryImpl(scope.get<PerspectiveService>())
    }
}
