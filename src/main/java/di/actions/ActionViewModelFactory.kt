package di.actions

import com.squareup.moshi.JsonAdapter
import converters.ActionTypeHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActionViewModelFactory : Function2<Scope, ParametersHolder, JsonAdapter.Factory> {

    /**
     * Scope and parameters are ignored; the adapter comes from ActionTypeHolder.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): JsonAdapter.Factory {
        return ActionTypeHolder.actionAdapter
    }
}
