/*
 * A fixed set of four tabs, each paired with a constant string tag.
 */
package dk.fensanix.shared_entities.domain

enum class AllerTab(val tag: String) {
    EXPLORE("explore_tab"),
    SEARCH("search_tab"),
    COLLECTION("collection_tab"),
    PROFILE("profile_tab")
}
