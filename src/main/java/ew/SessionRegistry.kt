/*
 * Stores registrations in a map under a string key made from each definition's type, name and
 * qualifier, and carries a random session id that alone decides equality and hashing.
 */
package ew

import java.util.UUID
import keys.KeyFormatter
import registration.Registration
import registration.Subscriber
import app.analytics.Session

/**
 * Keeps track of all bean definition registrations,
 * as well as a set of sessions.
 */
class SessionRegistry(private val debugMode: Boolean = false) {

    val sessionId = UUID.randomUUID().toString()
    private val subscribers = HashSet<Subscriber<*>>()
    private val entriesByKey = HashMap<String, Registration<*>>()
    val sessions = HashSet<Session>()

    val history = mutableListOf<Any?>()

    fun register(registration: Registration<*>) {
        val key = KeyFormatter.format(
            clazz = registration.definition.type,
            name = registration.definition.name,
            qualifier = registration.definition.qualifier
        )

        // A later registration whose type, name and qualifier give the same key replaces the
        // earlier one.
        entriesByKey[key] = registration
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionRegistry) return false

        // Two registries are equal only when they share the same random id.
        return sessionId == other.sessionId
    }

    override fun hashCode(): Int {
        return sessionId.hashCode()
    }
}
