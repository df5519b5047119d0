package perspective2

import app.io.ResourceUtils
import dk.fensanix.feature_perspective.data.network.PerspectiveService
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PerspectiveServiceDefinition : Function2<Scope, ParametersHolder, PerspectiveService> {
    override fun invoke(scope: Scope, params: ParametersHolder): PerspectiveService {
        // Gets the PerspectiveService from the Retrofit in this scope. Under the single
        // registration in PerspectiveModules, this runs on the first lookup only.
        return ResourceUtils.getService(scope.get<Retrofit>(), PerspectiveService::class.java)
    }
}
