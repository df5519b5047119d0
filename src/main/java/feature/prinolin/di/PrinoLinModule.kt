package feature.prinolin.di

import androidx.compose.foundation.a_2
import androidx.compose.foundation.b_2
import app.prinolin.PrinoLinViewModel
import app.io.CommonUtils
import definitions.BeanKind
import definitions.BeanSpec
import dk.fensanix.feature_article_series.data.network.PrinoLinService
import app.series.PrinoLinCoroutineService
import app.series.PrinoLinRxService
import ew.SessionRegistry
import qualifiers.DefaultQualifier

object PrinoLinModule {
    /**
     * Exposes the module as a plain static field for Java callers.
     */
    @JvmField
    val prinoLinModule: SessionRegistry =
        CommonUtils.buildModule(PrinoLinModuleDefinition)

    /**
     * The first three definitions are singletons. The view model is a Factory, so every resolution
     * returns a new instance.
     */
    object PrinoLinModuleDefinition : Function1<SessionRegistry, Unit> {
        override fun invoke(module: SessionRegistry) {
            val definitionApi =
                BeanSpec(
                    DefaultQualifier.rootQualifier,
                    PrinoLinService::class,
                    null,
                    PrinoLinServiceFactory,
                    BeanKind.Singleton,
                )
            val defined =
                a_2.c(
                    definitionApi,
                    module,
                )
            // In debug mode each singleton definition is also added to eagerFactories. The view
            // model definition is never added, because it needs a series id at creation.
            val debugMode = module.debugMode
            if (debugMode) {
                module.eagerFactories.add(defined)
            }
            val definitionApi2 =
                BeanSpec(
                    DefaultQualifier.rootQualifier,
                    PrinoLinCoroutineService::class,
                    null,
                    PrinoLinRepositoryFactory,
                    BeanKind.Singleton,
                )
            val defined2 =
                a_2.c(
                    definitionApi2,
                    module,
                )
            if (debugMode) {
                module.eagerFactories.add(defined2)
            }
            val definitionApi3 =
                BeanSpec(
                    DefaultQualifier.rootQualifier,
                    PrinoLinRxService::class,
                    null,
                    PrinoLinInteractorFactory,
                    BeanKind.Singleton,
                )
            val defined3 =
                a_2.c(
                    definitionApi3,
                    module,
                )
            if (debugMode) {
                module.eagerFactories.add(defined3)
            }
            // Factory kind is used because each PrinoLinViewModel carries its own series id,
            // so instances cannot be shared.
            val definitionApi4 =
                BeanSpec(
                    DefaultQualifier.rootQualifier,
                    PrinoLinViewModel::class,
                    null,
                    PrinoLinViewModelFactory,
                    BeanKind.Factory,
                )
            // Unlike the singletons, this definition is registered through b_2.e and is not added
            // to eagerFactories.
            b_2.e(
                definitionApi4,
                module,
            )
        }
    }
}
