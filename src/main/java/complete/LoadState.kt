package complete

/** Where opening a magazine issue stands: loading, opened in the reader, or failed. */
enum class LoadState {
    LOADING,
    OPENED,
    FAILED
}
