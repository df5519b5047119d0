package app.account;

import androidx.fragment.app.FragmentActivity;

import app.stream.DataStream;

import dk.fensanix.shared_entities.domain.Brand;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface BrandsView {
    void showBrands();

    DataStream observeBrands();

    void setBrandCount(int count);

    app.reactive.EpisodeStream getBrands();

    Completable refreshBrands();

    Completable loadBrands();

    Completable saveBrands();

    Observable<Boolean> brandSelectionEnabled();

    /**
     * The selection check needs a FragmentActivity passed in.
     */
    boolean isBrandSelected(FragmentActivity context);
    DataStream brandsObservable();

    List<Brand> selectedBrands();

    /**
     * Raw ArrayList, so element types are not checked at compile time.
     */
    void setBrands(ArrayList brands);

    boolean hasBrands();

    void clearBrands();

}
