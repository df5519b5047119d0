package app.search2;

import ar.j_2;

import dk.fensanix.shared_entities.domain.Brand;

import io.reactivex.b_2;
import io.reactivex.p_2;
import io.reactivex.v_2;

import java.util.List;

import search.page.SearchMainPage;
import search.page.SearchResultPage;

public interface SearchApi {
    b_2 removeSearchTerm(String term);

    j_2 getBrands();

    List<Brand> getBrandList();

    v_2<SearchMainPage> getMainPage();

    v_2<SearchResultPage> getSearchResults(String term);

    b_2 addSearchTerm(String term);

    p_2<List<String>> getSearchHistory();

    /**
     * Of the two search entry points, getSearchResults takes only a term, while this one also
     * takes a type string.
     */
    v_2<SearchResultPage> search(String term, String type);
}
