/*
 * Declares search operations: adding and removing history terms as Completables, history as an
 * Observable of string lists, brands both as a Single and synchronously, and main, result and
 * typed search pages as Singles.
 */
package app.search2;

import dk.fensanix.shared_entities.domain.Brand;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import search.page.SearchMainPage;
import search.page.SearchResultPage;

public interface SearchApi {
    Completable removeSearchTerm(String term);

    Single<List<Brand>> getBrands();

    List<Brand> getBrandList();

    Single<SearchMainPage> getMainPage();

    Single<SearchResultPage> getSearchResults(String term);

    Completable addSearchTerm(String term);

    Observable<List<String>> getSearchHistory();

    Single<SearchResultPage> search(String term, String type);
}
