package feature.prinolin.di

import app.prinolin.PrinoLinViewModel
import app.series.PrinoLinRxService
import holders.InjectionParameters
import scopes.KoinScope

/**
 * Each call yields a new view model bound to the one series id it was given.
 */
object PrinoLinViewModelFactory : Function2<KoinScope, InjectionParameters, PrinoLinViewModel> {
    override fun invoke(
        scope: KoinScope,
        parameters: InjectionParameters,
    ): PrinoLinViewModel {
        // The series id must be the first injection parameter and must be a String, otherwise the
        // cast throws.
        val seriesId = parameters.valueAt(0, String::class) as String
        val rxService =
            scope.resolve(null, PrinoLinRxService::class, null) as PrinoLinRxService
        return PrinoLinViewModel(rxService, seriesId)
    }
}
