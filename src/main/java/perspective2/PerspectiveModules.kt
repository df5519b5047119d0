/*
 * Registers the perspective feature in Koin, pairing each type with a definition object. The
 * singles form a chain: Retrofit gives the service, the repository wraps the service, the use case
 * wraps the repository, and PerspectiveViewModel pulls the use case. With createdAtStart = false,
 * each single is built on its first lookup and then reused.
 */
package perspective2

import app.perspective.domain.PerspectiveRepository
import app.perspective4.PerspectivePageSource as PerspectiveUseCase
import com.squareup.moshi.JsonAdapter
import app.perspective5.PerspectiveFilteredViewModel
import app.perspective5.PerspectiveViewModel
import dk.fensanix.feature_perspective.data.network.PerspectiveService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal object PerspectiveModules {

    /**
     * Only the adapter factory has a qualifier, so a lookup must pass
     * named("perspective_content_adapter") to get it.
     */
    val perspectiveModule: Module = module {

        // Config
        single<JsonAdapter.Factory>(
            qualifier = named("perspective_content_adapter"),
            createdAtStart = false,
            definition = PerspectiveConfigDefinition
        )

        // Service
        single<PerspectiveService>(
            qualifier = null,
            createdAtStart = false,
            definition = PerspectiveServiceDefinition
        )

        // Repository
        single<PerspectiveRepository>(
            qualifier = null,
            createdAtStart = false,
            definition = PerspectiveRepositoryDefinition
        )

        // UseCase
        single<PerspectiveUseCase>(
            qualifier = null,
            createdAtStart = false,
            definition = PerspectiveUseCaseDefinition
        )

        // ViewModel
        viewModel<PerspectiveViewModel>(
            qualifier = null,
            definition = PerspectiveViewModelDefinition
        )

        // PerspectiveFilteredViewModel needs nothing from the graph and takes no parameters.
        viewModel<PerspectiveFilteredViewModel>(
            qualifier = null,
            definition = PerspectiveStateDefinition
        )
    }

}
