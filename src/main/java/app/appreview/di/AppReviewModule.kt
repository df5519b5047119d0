/*
 * Declares a Koin module that binds the app-review service, preferences, repository and component
 * as singletons and provides two view models; each get() is resolved by type when its definition
 * is first requested, so declaration order does not matter.
 */
package app.appreview.di

import app.review.AppReviewRepositoryImpl
import app.review2.ReviewPreferences
import app.review3.AppReviewComponentImpl
import auth2.AuthNavigator
import dk.fensanix.feature.appreview.data.network.AppReviewService
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import review.domain.ReviewFeatureContract
import review.domain.ReviewRepository
import review.ui.ReviewFormViewModel
import review.ui.ReviewStartViewModel

val appReviewModule = module {
    single<AppReviewService> { get<Retrofit>().create(AppReviewService::class.java) }
    single<ReviewFeatureContract> { ReviewPreferences(get(), "app_review_preferences") }
    single<ReviewRepository> { AppReviewRepositoryImpl(get(), get()) }
    single<AuthNavigator> {
        AppReviewComponentImpl(get(), get(), get(), get())
    }

    // Unlike single, viewModel definitions give each ViewModelStoreOwner its own instance.
    viewModel { ReviewStartViewModel(get()) }
    viewModel { ReviewFormViewModel(get()) }
}
