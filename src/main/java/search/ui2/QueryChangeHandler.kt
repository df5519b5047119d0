/*
 * On each text change, updates the query flag, pushes the text and selected brand to the search
 * relay, and refilters brands.
 */
package search.ui2

class QueryChangeHandler(
  private val viewModel: SearchViewModel2,
) : (String) -> Unit {

  override fun invoke(s: String) {
    viewModel.hasQuery.value = s.isNotEmpty() || viewModel.selectedBrand.value != null
    viewModel.queryRelay.onNext(
      SearchQueryData(s, viewModel.selectedBrand.value?.id)
    )
    viewModel.filterBrands(s)
  }

}
