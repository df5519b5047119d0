package sections

/**
 * Paging of a section list; a null nextPageUrl means the last page has been read.
 */
interface Pagination {
    val nextPageUrl: String?
}
