/*
 * Builds a PurchaseRepository from three scope lookups: the Context, PurchaseDependencies, and the
 * PurchaseDataSubmittingService that PurchaseDataServiceDefinition creates from Retrofit. Each
 * must be registered, or resolution throws.
 */
package subscription3

import android.content.Context
import download2.PurchaseDependencies
import dk.fensanix.feature_subscription.data.network.PurchaseDataSubmittingService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import subscription2.PurchaseRepository

internal object PurchaseSubmitterDefinition : Function2<Scope, ParametersHolder, PurchaseRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PurchaseRepository {
        return PurchaseRepository(
            context = scope.get<Context>(),
            submittingService = scope.get<PurchaseDataSubmittingService>(),
            dependencies = scope.get<PurchaseDependencies>()
        )
    }
}
