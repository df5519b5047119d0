package app.di.definitions

import android.content.Context
import app.preferences.BrandPreferences
import injection.KoinScope
import parameter.ParametersHolder

object BrandPreferencesDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Resolves the Context from the scope and always passes the fixed name below.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) = BrandPreferences(
        context = scope.get<Context>(),
        name = PREFERENCE_FILE_NAME
    )

    private const val PREFERENCE_FILE_NAME = "onboarding_preferences"
}
