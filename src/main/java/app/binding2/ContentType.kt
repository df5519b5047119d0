package app.binding2

/**
 * The kind of series a series screen shows before it has loaded.
 */
enum class ContentType : InitialState {
    ARTICLE,
    PODCAST,
    VIDEO,
    MAGAZINE,
}
