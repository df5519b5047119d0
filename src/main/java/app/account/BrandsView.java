package app.account;

import androidx.fragment.app.FragmentActivity;

import dk.fensanix.shared_entities.domain.Brand;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand selection as its screens and the start use it (BrandSelectionViewModel).
 */
public interface BrandsView {
    void showBrands();

    void setBrandCount(int count);

    Single<List<Brand>> getBrands();

    Completable loadBrands();

    Completable saveBrands();

    Completable saveSelectedBrands();

    Observable<Boolean> brandSelectionEnabled();

    /**
     * The selection check needs a FragmentActivity passed in.
     */
    boolean isBrandSelected(FragmentActivity context);

    List<Brand> getSelectedBrands();

    void setBrands(ArrayList<Brand> brands);

    boolean hasBrands();

    void clearBrands();

}
