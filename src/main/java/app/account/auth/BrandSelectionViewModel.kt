package app.account.auth

import androidx.fragment.app.FragmentActivity
import app.account.BrandsPresenter
import app.account.BrandsView
import app.brands.BrandStorage
import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.b_2
import io.reactivex.p_2
import io.reactivex.v_2

class BrandSelectionViewModel(
  private val storage: BrandStorage, private val api: BrandsPresenter,
) : BrandsView {

  /**
   * Starts at step 1 of 3. showBrands and clearBrands move the step by one and keep the total.
   */
  private val _pageObservable = mr.a_2.y(OnboardingProgress(1, 3))
  override val pageObservable: mr.a_2<OnboardingProgress>
    get() = _pageObservable

  internal val brandsSubject = mr.a_2.y(listOf<Brand>())
  override val brands: mr.a_2<List<Brand>>
    get() = brandsSubject

  /**
   * setBrands emits a list without changing this field.
   */
  internal var selectedBrands: List<Brand> = listOf()


  override fun brandSelectionEnabled(): p_2<Boolean> =
    api.brandSelectionEnabled()

  override fun hasBrands(): Boolean {
    return selectedBrands.isNotEmpty()
  }

  override fun isBrandSelected(activity: FragmentActivity): Boolean = storage.isBrandSelected(activity)

  override fun showBrands() {
    _pageObservable.z()?.also {
      _pageObservable.onNext(
        OnboardingProgress(
          it.step + 1,
          it.total
        )
      )
    }
  }

  override fun clearBrands() {
    _pageObservable.z()?.also {
      _pageObservable.onNext(
        OnboardingProgress(
          it.step - 1,
          it.total
        )
      )
    }
  }

  /**
   * The fetched list becomes both selectedBrands and the next brands emission.
   */
  override fun getBrands(): v_2<List<Brand>> =
    ar.j_2(api.getBrands(), BrandsListUpdater(this))

  override fun setBrands(brands: ArrayList<Brand>) {
    brandsSubject.onNext(brands)
  }

  override fun getSelectedBrands(): List<Brand> = selectedBrands

  override fun saveBrands(): b_2 = api.saveBrands()

  /**
   * Only brands with isSelected are sent, by id. If none are selected, an empty list is still
   * sent.
   */
  override fun saveSelectedBrands(): b_2 {
    return brandsSubject.z()?.let { brands ->
      api.saveSelection(
        brands.filter { brand ->
          brand.isSelected
        }.map { brand ->
          brand.id
        }
      )?.let { completable ->
        // Re-publish the current brands once the selection has been saved
        vq.j_2(completable, sq.a_2.d, sq.a_2.d, TaskRunnable(this, 0), sq.a_2.c, sq.a_2.c)
      }
    } ?: vq.f(
      Throwable("No brand was found")
    )
  }

  override fun loadBrands(): b_2 = api.loadBrands()

  /**
   * Resets to step 1 with brandSize as the total, so 5 brands gives 1 of 5. Nothing changes if
   * there is no current progress.
   */
  override fun setBrandCount(brandSize: Int) {
    _pageObservable.z()?.also {
      _pageObservable.onNext(
        OnboardingProgress(
          1,
          brandSize
        )
      )
    }
  }
}
