package app.account;

import dk.fensanix.shared_entities.domain.Brand;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface BrandsPresenter {
    Observable<Boolean> brandSelectionEnabled();

    Completable loadBrands();

    Completable saveBrands();

    /** Sends the ids of the selected brands as the user's brand preference. */
    Completable saveSelection(List<String> selected);

    Single<List<Brand>> getBrands();

}
