package subscription3

import app.io.ResourceUtils
import dk.fensanix.feature_subscription.data.network.PurchaseDataSubmittingService
import network.RestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseDataServiceDefinition : Function2<Scope, ParametersHolder, PurchaseDataSubmittingService> {
    override fun invoke(scope: Scope, params: ParametersHolder): PurchaseDataSubmittingService {
        // Gets the PurchaseDataSubmittingService by its interface class from the RestClient
        // resolved in this scope.
        return ResourceUtils.getService(scope.get<RestClient>(), PurchaseDataSubmittingService::class.java)
    }
}
