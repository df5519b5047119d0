/*
 * Keeps onboarding brand state in two BehaviorSubjects, one for the step and one for the brand
 * list. The step starts at 1 of 3; showBrands and clearBrands move it by one, and setBrandCount
 * resets it to step 1 with the brand count as total. Lists from refreshBrands, and the list
 * re-published after saveSelectedBrands, pass through BrandsListUpdater, which sets selectedBrands
 * and emits on brandsSubject together.
 */
package app.account.auth

import androidx.fragment.app.FragmentActivity
import app.account.BrandsPresenter
import app.account.BrandsView
import app.notifications.PermissionChecker
import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class BrandSelectionViewModel(
  private val storage: PermissionChecker, private val api: BrandsPresenter,
) : BrandsView {

  private val _pageObservable = BehaviorSubject.createDefault(OnboardingProgress(1, 3))
  override fun getPageObservable(): BehaviorSubject<OnboardingProgress> = _pageObservable

  internal val brandsSubject = BehaviorSubject.createDefault(listOf<Brand>())
  override fun getBrands(): BehaviorSubject<List<Brand>> = brandsSubject

  /**
   * Only BrandsListUpdater writes this field; setBrands emits on brandsSubject without changing
   * it.
   */
  internal var selectedBrands: List<Brand> = listOf()


  override fun brandSelectionEnabled(): Observable<Boolean> =
    api.brandSelectionEnabled()

  override fun hasBrands(): Boolean {
    return selectedBrands.isNotEmpty()
  }

  override fun isBrandSelected(activity: FragmentActivity): Boolean = storage.shouldRequest(activity)

  override fun showBrands() {
    // The subject has a default, so there is always a value to advance. Nothing caps the step: 3
    // of 3 becomes 4 of 3, and clearBrands takes 1 of 3 to 0 of 3.
    _pageObservable.value?.also {
      _pageObservable.onNext(
        OnboardingProgress(
          it.step + 1,
          it.total
        )
      )
    }
  }

  override fun clearBrands() {
    _pageObservable.value?.also {
      _pageObservable.onNext(
        OnboardingProgress(
          it.step - 1,
          it.total
        )
      )
    }
  }

  override fun refreshBrands(): Single<List<Brand>> =
    api.getBrands().doOnSuccess(BrandsListUpdater(this))

  override fun setBrands(brands: ArrayList<Brand>) {
    brandsSubject.onNext(brands)
  }

  override fun getSelectedBrands(): List<Brand> = selectedBrands

  override fun saveBrands(): Completable = api.saveBrands()

  /**
   * Sends the ids of brands flagged isSelected. If the subject has no value or saveSelection
   * returns null, the result fails with "No brand was found".
   */
  override fun saveSelectedBrands(): Completable {
    return brandsSubject.value?.let { brands ->
      api.saveSelection(
        brands.filter { brand ->
          brand.isSelected
        }.map { brand ->
          brand.id
        }
      )?.let { completable ->
        // Re-publish the current brands once the selection has been saved
        completable.doOnComplete { brandsSubject.value?.let(BrandsListUpdater(this)) }
      }
    } ?: Completable.error(
      Throwable("No brand was found")
    )
  }

  override fun loadBrands(): Completable = api.loadBrands()

  override fun setBrandCount(brandSize: Int) {
    _pageObservable.value?.also {
      _pageObservable.onNext(
        OnboardingProgress(
          1,
          brandSize
        )
      )
    }
  }
}
