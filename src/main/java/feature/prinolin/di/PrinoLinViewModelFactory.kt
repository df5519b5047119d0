/*
 * Builds a new PrinoLinViewModel on each resolution from the PrinoLinRxService in the scope and a
 * series id. Callers must pass the series id as the first injection parameter, as a String.
 */
package feature.prinolin.di

import app.prinolin.PrinoLinViewModel
import app.series.PrinoLinRxService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrinoLinViewModelFactory : Function2<Scope, ParametersHolder, PrinoLinViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PrinoLinViewModel {
        val seriesId = parameters.get<String>(0)
        val rxService =
            scope.get<PrinoLinRxService>()
        return PrinoLinViewModel(rxService, seriesId)
    }
}
