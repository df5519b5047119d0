package common

/**
 * Anything that carries a stable id, such as a page module.
 */
interface Identifiable {
    val id: String
}
