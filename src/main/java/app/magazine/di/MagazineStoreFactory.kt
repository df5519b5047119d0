package app.magazine.di

import app.content2.ContentService
import peltezo.SeriesRepository

/**
 * magazineModule registers this under RxContentService.
 */
object MagazineStoreFactory: (iw.b_2, fw.a_2) -> SeriesRepository {
  override fun invoke(scope: iw.b_2, parameters: fw.a_2): SeriesRepository {
    val contentService: ContentService = scope.a(null, ContentService::class, null)
    val rxContentService = SeriesRepository(contentService)

    return rxContentService
  }
}
