package app.di3

import androidx.compose.foundation.a_2
import app.events2.ConfigRepository
import app.events2.EventSink
import app.io.CommonUtils
import aw.BeanDefinition
import aw.Kind
import hw.DefaultQualifier

/**
 * Holds the ConfigRepository and EventSink bindings, both as singletons under the root qualifier.
 */
object DataModules {
    val dataModule =
        CommonUtils.buildModule {
            val rootQualifier = DefaultQualifier.rootQualifier
            val kind = Kind.Singleton
            val configFactory =
                a_2.c(BeanDefinition(rootQualifier, ConfigRepository::class, null, CoreStoreFactory(), kind), this)
            // Singletons are also queued for eager creation when the module is created at start
            val createdAtStart = this.createdAtStart
            if (createdAtStart) {
                eagerInstances.add(configFactory)
            }
            val eventFactory =
                a_2.c(BeanDefinition(rootQualifier, EventSink::class, null, SettingsStoreFactory(), kind), this)
            if (createdAtStart) {
                eagerInstances.add(eventFactory)
            }
        }
}
