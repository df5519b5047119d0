/*
 * Makes a ContextView from the scope's Context and the fixed name "subscription_mock_preferences",
 * so every instance uses that one name.
 */
package subscription3

import android.content.Context
import settings.ContextView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MockPreferencesDefinition : Function2<Scope, ParametersHolder, ContextView> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContextView {
        return ContextView(scope.get<Context>(), "subscription_mock_preferences")
    }
}
