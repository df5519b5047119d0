/*
 * Hilt wiring for the cover image screen in the fragment component: the current fragment is
 * supplied as the view, and CoverImagePresenter is bound as the view actions.
 */
package com.calnovo.sdk.coverimage.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.coverimage.presentation.CoverImageContract
import com.calnovo.sdk.coverimage.presentation.CoverImagePresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class CoverImageModule {
  @Module
  companion object {
    /**
     * The cast throws if the fragment does not implement the view contract.
     */
    @Provides
    fun provideReadAdView(
      fragment: Fragment
    ): CoverImageContract.View = fragment as CoverImageContract.View
  }

  @Binds
  abstract fun bindPresenter(
    presenter: CoverImagePresenter
  ): CoverImageContract.ViewActions
}
