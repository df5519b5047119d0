package modulepage

/**
 * Module pages are opened by [app.resources4.ModuleOpener].
 */
typealias ModulePageNavigation = app.resources4.ModuleOpener
