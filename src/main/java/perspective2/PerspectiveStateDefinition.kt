/*
 * Makes a new PerspectiveFilteredViewModel with no dependencies, ignoring both the scope and any
 * passed parameters.
 */
package perspective2

import app.perspective5.PerspectiveFilteredViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PerspectiveStateDefinition : Function2<Scope, ParametersHolder, PerspectiveFilteredViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PerspectiveFilteredViewModel {
        return PerspectiveFilteredViewModel()
    }
}
