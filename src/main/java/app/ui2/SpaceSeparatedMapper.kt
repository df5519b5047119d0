/*
 * Title-cases each single-space-separated word through SegmentMapper; empty pieces keep runs of
 * spaces intact, so " januar 2024" becomes " Januar 2024".
 */
package app.ui2

class SpaceSeparatedMapper : (String) -> String {

    override fun invoke(p1: String): String {
        return p1.split(" ").joinToString(" ", transform = SegmentMapper.instance)
    }

    companion object {

        val instance = SpaceSeparatedMapper()
    }
}
