package di.actions

import adapters.AdapterHolder
import json.adapters.l_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActionViewModelFactory : Function2<Scope, ParametersHolder, l_2.e_2> {

    /**
     * Scope and parameters are ignored; the adapter comes from AdapterHolder.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): l_2.e_2 {
        return AdapterHolder.actionAdapter.value
    }
}
