/*
 * After a successful open, completes the caller and then starts pruning of older issues.
 */
package app.magazine.reader

internal class ReaderSuccessCallback(
    private val onComplete: (() -> Unit)?,
    private val reader: CalnovoEvtaRen
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        onComplete?.invoke()
        reader.removeOlderIssues()
    }
}
