/*
 * A DTO that turns itself into a domain value of type T through unwrap; T is covariant.
 */
package dk.fensanix.shared_entities.dto

interface IBaseDto<out T> {
    fun unwrap(): T
}
