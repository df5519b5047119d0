package app.account;

import dk.fensanix.shared_entities.domain.Brand;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface BrandsPresenter {
    Observable<Boolean> brandSelectionEnabled();

    Completable loadBrands();

    Completable saveBrands();

    /**
     * Raw ArrayList parameter; element types are unchecked at compile time.
     */
    Completable saveSelection(ArrayList selected);

    Single<List<Brand>> getBrands();

}
