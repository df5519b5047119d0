/*
 * Pairs the latest selected position with the finished flag; 3 and true give (3, true).
 */
package app.gallery

object PositionFinishedPairCreator : (Int, Boolean) -> Pair<Int, Boolean> {
    override fun invoke(position: Int, finished: Boolean) = position to finished
}
