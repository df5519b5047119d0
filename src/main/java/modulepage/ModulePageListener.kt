package modulepage

/**
 * A screen that shows a module page and can load it again (pull to refresh in
 * [dk.brarono.shpmodulekit_ui.ModuleView]).
 */
interface ModulePageListener {

    fun loader(): Loader

    interface Loader {
        /** Loads the page again; [showLoading] says whether the loading state is shown meanwhile. */
        fun load(showLoading: Boolean)
    }
}
