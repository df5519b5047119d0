/*
 * Builds the SeriesRepository registered as RxContentService, wrapping whatever ContentService the
 * container holds, which the module sets to MagazineRepositoryImpl.
 */
package app.magazine.di

import app.content2.ContentService
import peltezo.SeriesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MagazineStoreFactory: (Scope, ParametersHolder) -> SeriesRepository {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SeriesRepository {
    val contentService: ContentService = scope.get<ContentService>()
    val rxContentService = SeriesRepository(contentService)

    return rxContentService
  }
}
