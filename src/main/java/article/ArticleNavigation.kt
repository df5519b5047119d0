package article

/**
 * The article screens are opened by [app.resources2.PageFragmentLauncher].
 */
typealias ArticleNavigation = app.resources2.PageFragmentLauncher
