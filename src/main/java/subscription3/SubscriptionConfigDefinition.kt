package subscription3

import banner.bannerSerializer
import com.squareup.moshi.JsonAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionConfigDefinition : Function2<Scope, ParametersHolder, JsonAdapter.Factory> {
    /**
     * Returns the shared bannerSerializer instead of creating one per resolution.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): JsonAdapter.Factory =
        bannerSerializer.value
}
