package app.account;

import io.reactivex.Observable;

import io.reactivex.Completable;

public interface BrandsModel {
    Observable<Boolean> brandsFlow();

    /**
     * Loading and saving both report through the same Completable type.
     */
    Completable loadBrands();

    Completable saveBrands();

}
