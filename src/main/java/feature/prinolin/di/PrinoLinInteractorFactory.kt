package feature.prinolin.di

import data.articles.PrinoLinDelegate
import app.series.PrinoLinCoroutineService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates an PrinoLinDelegate around the PrinoLinCoroutineService resolved from the
 * scope. The injection parameters are ignored.
 */
object PrinoLinInteractorFactory : Function2<Scope, ParametersHolder, PrinoLinDelegate> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PrinoLinDelegate {
        val coroutineService =
            scope.get<PrinoLinCoroutineService>()
        return PrinoLinDelegate(coroutineService)
    }
}
