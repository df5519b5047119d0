package subscription3

import banner.BannerSerializers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionConfigDefinition : Function2<Scope, ParametersHolder, l8.l_2.e_2> {
    /**
     * Returns the shared BannerSerializers.bannerSerializer instead of creating one per
     * resolution.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): l8.l_2.e_2 =
        BannerSerializers.bannerSerializer
}
