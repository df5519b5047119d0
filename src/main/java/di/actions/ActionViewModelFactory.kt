package di.actions

import com.squareup.moshi.JsonAdapter
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActionViewModelFactory : Function2<Scope, ParametersHolder, JsonAdapter.Factory> {

    /**
     * Scope and parameters are ignored. The API's JSON carries ActionDto (unwrapped to Action
     * later), so the API's Moshi gets the ActionDto subtype factory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): JsonAdapter.Factory {
        return actionDtoAdapterFactory
    }
}
