package feature.prinolin.di

import data.articles.PrinoLinDelegate
import app.series.PrinoLinCoroutineService
import holders.InjectionParameters
import scopes.KoinScope

/**
 * Creates an PrinoLinDelegate around the PrinoLinCoroutineService resolved from the
 * scope. The injection parameters are ignored.
 */
object PrinoLinInteractorFactory : Function2<KoinScope, InjectionParameters, PrinoLinDelegate> {
    override fun invoke(
        scope: KoinScope,
        parameters: InjectionParameters,
    ): PrinoLinDelegate {
        val coroutineService =
            scope.resolve(null, PrinoLinCoroutineService::class, null) as PrinoLinCoroutineService
        return PrinoLinDelegate(coroutineService)
    }
}
