/*
 * Creates the PurchaseDataSubmittingService with Retrofit.create on the scope's Retrofit.
 * PurchaseSubmitterDefinition resolves this service when it builds a PurchaseRepository.
 */
package subscription3

import dk.fensanix.feature_subscription.data.network.PurchaseDataSubmittingService
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseDataServiceDefinition : Function2<Scope, ParametersHolder, PurchaseDataSubmittingService> {
    override fun invoke(scope: Scope, params: ParametersHolder): PurchaseDataSubmittingService {
        return scope.get<Retrofit>().create(PurchaseDataSubmittingService::class.java)
    }
}
