/*
 * Builds BrandPreferences from the Android Context resolved in the Koin scope and the constant
 * name below, so every instance this creates receives the same name.
 */
package app.di.definitions

import android.content.Context
import app.preferences.BrandPreferences
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BrandPreferencesDefinition : Function2<Scope, ParametersHolder, BrandPreferences> {
    override fun invoke(scope: Scope, p: ParametersHolder) = BrandPreferences(
        context = scope.get<Context>(),
        name = PREFERENCE_FILE_NAME
    )

    private const val PREFERENCE_FILE_NAME = "onboarding_preferences"
}
