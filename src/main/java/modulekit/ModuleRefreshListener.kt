package modulekit

/**
 * Whoever a [dk.brarono.shpmodulekit_ui.ModuleView] tells of a pull to refresh; the view reloads
 * through it as a [modulepage.ModulePageListener].
 */
interface ModuleRefreshListener
