/*
 * Starts the left and right page loads as two async jobs in the caller's scope, then awaits both.
 * It passes the results to the state's content factory, with null for any side whose renderer was
 * absent.
 */
package app.pdf.doublepage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import pdf.viewer.PdfRenderer

/**
 * Loads the left and right pages of a double page concurrently and combines them into one content.
 */
class DoublePageContentFetcher(
    private val leftPage: PdfRenderer?,
    private val rightPage: PdfRenderer?,
    private val zoom: Float,
    private val state: PdfDoublePageState,
    private val renderKey: Long
) {

    suspend fun getDoublePageContent(  scope: CoroutineScope
    ): DoublePageContent {
        val left = leftPage?.let{
                 scope.async { state.loadPage(it, zoom, renderKey, state.leftSide) } }

        val right = rightPage?.let {
           scope.async { state.loadPage(
                renderer = it,
                zoom = zoom,
                renderKey = renderKey,
                side = state.rightSide
            ) }
        }
           // Both jobs are started before the first await, so the two loads run concurrently. An
           // exception from either load is rethrown here.
           val leftPage = left?.await()
            val rightPage = right?.await()

        return state.contentFactory.create(leftPage, rightPage)
    }
}
