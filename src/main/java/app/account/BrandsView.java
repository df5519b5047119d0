package app.account;

import androidx.fragment.app.FragmentActivity;

import app.account.auth.OnboardingProgress;

import dk.fensanix.shared_entities.domain.Brand;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The onboarding's brand selection: its progress, the brands offered and chosen, and the brand
 * preference kept for the user.
 */
public interface BrandsView {
    void showBrands();

    void clearBrands();

    void setBrandCount(int count);

    BehaviorSubject<OnboardingProgress> getPageObservable();

    /** The brands as last fetched or changed. */
    BehaviorSubject<List<Brand>> getBrands();

    /** Fetches the brands with the user's preference marked, and publishes them. */
    Single<List<Brand>> refreshBrands();

    List<Brand> getSelectedBrands();

    void setBrands(ArrayList<Brand> brands);

    boolean hasBrands();

    Observable<Boolean> brandSelectionEnabled();

    /**
     * The selection check needs a FragmentActivity passed in.
     */
    boolean isBrandSelected(FragmentActivity activity);

    Completable loadBrands();

    Completable saveBrands();

    Completable saveSelectedBrands();
}
