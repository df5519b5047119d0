package app.ui2

class SegmentMapper : (String) -> String {

    override fun invoke(p1: String): String {
        // Runs on each space-separated segment, with the Danish locale.
        return wu.n_2.G(p1, DanishLocale.danish)
    }

    companion object {

        val instance = SegmentMapper()
    }
}
