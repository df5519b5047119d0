/*
 * Resolves an instance of the given Java class through the started Koin application's instance
 * registry, passing the optional qualifier and parameters provider along.
 */
package app.koin

import context.KoinHolder
import reflection.kotlinClass
import app.analytics.Session
import kotlin.jvm.internal.Lambda

class InstanceLambda(val type: java.lang.Class<*>, val qualifier: Session?, val parametersProvider: (() -> fw.a_2)?) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val kClass = kotlinClass(type)
        // Invoking before the holder has an application throws instead of resolving.
        val koinApplication = KoinHolder.koinApplication
            ?: throw IllegalStateException("KoinApplication has not been started")
        return koinApplication.a.instanceRegistry.resolve(parametersProvider, kClass, qualifier)
    }
}
