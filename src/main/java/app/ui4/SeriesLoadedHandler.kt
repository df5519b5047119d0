/*
 * Publishes a loaded series to stateLiveData and sets isLoading from the header's isPaywalled
 * flag.
 */
package app.ui4

import app.binding2.Series

class SeriesLoadedHandler(private val viewModel: BaseSeriesViewModel<*>) : Function1<Series, Unit> {
    override fun invoke(series: Series) {
        viewModel.stateLiveData.value = series
        viewModel.isLoading.value = series.header.isPaywalled
    }
}
