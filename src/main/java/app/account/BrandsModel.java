package app.account;

import app.flow.Flow2;

import app.result.LoginResult;

public interface BrandsModel {
    Flow2 brandsFlow();

    /**
     * Loading and saving both report through the same LoginResult type.
     */
    LoginResult loadBrands();

    LoginResult saveBrands();

}
