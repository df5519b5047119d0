/*
 * Wires the thank-you-for-reading screen into Hilt per fragment. ThankYouForReadingPresenter is
 * bound as the screen's ViewActions, and the View is the hosting fragment itself.
 */
package com.calnovo.sdk.thankyouforreading.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
@Suppress("FunctionOnlyReturningConstant", "UtilityClassWithPublicConstructor")
abstract class ThankYouForReadingModule {

  @Binds
  abstract fun bindPresenter(presenter: ThankYouForReadingPresenter):
    ThankYouForReadingContract.ViewActions

  companion object {
    /**
     * The Fragment comes from the fragment component, and the cast throws ClassCastException if
     * that fragment does not implement ThankYouForReadingContract.View.
     */
    @Provides
    fun provideView(fragment: Fragment): ThankYouForReadingContract.View =
      fragment as ThankYouForReadingContract.View
  }
}
