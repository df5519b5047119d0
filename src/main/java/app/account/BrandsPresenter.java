package app.account;

import dk.fensanix.shared_entities.domain.Brand;

import io.reactivex.b_2;
import io.reactivex.p_2;
import io.reactivex.v_2;

import java.util.ArrayList;
import java.util.List;

public interface BrandsPresenter {
    p_2<Boolean> brandSelectionEnabled();

    b_2 loadBrands();

    b_2 saveBrands();

    /**
     * Raw ArrayList parameter; element types are unchecked at compile time.
     */
    b_2 saveSelection(ArrayList selected);

    v_2<List<Brand>> getBrands();

}
