package dk.brarono.shapeplus.core

import android.content.Context
import dk.brarono.shapeplus.core.common.entities.AppData

/**
 * The main [ShapePlus] object which also holds global configurations and other data.
 *
 * Although this class has a constructor, it is marked as internal, meaning that it
 * will only be usable from within the module. You are meant to use the "manager"
 * part of this class.
 */
class ShapePlus internal constructor() {

    /**
     * Get the application data if you have provided one,
     * or else an object holding only default values.
     */
    var appData: AppData = AppData()
        /**
         * Changed only through provideAppData, and until then it holds AppData defaults.
         */
        private set

    /**
     * Get the global [Configuration] instance if it has been
     * initialized, or else return null.
     */
    var configuration: Configuration? = null
        /**
         * Stays null until one of the initialize overloads has run.
         */
        private set

    data class Configuration @JvmOverloads constructor(
            /**
             * The deployment identifier, used as part of the
             * base URL of every service.
             */
            val deploymentName: String,

            /**
             * Your API key.
             */
            val apiKey: String,

            /**
             * Whether logging is enabled.
             */
            val loggingEnabled: Boolean = false,

            /**
             * Whether SSL pinning is activated on network clients.
             *
             * This is set to false by default.
             */
            val sslPinningEnabled: Boolean = false
    ) {

        /**
         * Creates a base URL that points to any service on the platform.
         *
         * @param serviceName the unique name associated with the service
         * @return a base URL which points to the specified service
         */
        fun getBaseUrlForService(serviceName: String): String {
            // The setting shapeplus.<serviceName>.url (a system property), when present, points the
            // service at a server on this machine instead.
            return System.getProperty("shapeplus.$serviceName.url")
                ?: "https://$deploymentName-$serviceName.$baseDomain"
        }

        companion object {
            const val baseDomain = "platform.example"
        }
    }

    /**
     * Manager for accessing the global ShapePlus-object.
     */
    companion object Manager {
        /**
         * Created once, on first access, so every initialize call writes to this same object and a
         * later call replaces the earlier configuration.
         */
        private val instance by lazy { ShapePlus() }

        /**
         * Initializes the library as well as providing the app data
         * read from the given context.
         *
         * @param configuration the [Configuration] object by which the library is initialized
         */
        @JvmStatic
        fun initialize(context: Context, configuration: Configuration) {
            // The configuration is set before package info is read, so it stays in place even if
            // getPackageInfo throws.
            ShapePlus.initialize(configuration)
            // Both providers are invoked at once inside provideAppData, so package info is read
            // now and not on later access.
            provideAppData(
                    packageNameProvider = context::getPackageName,
                    versionNameProvider = { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            )
        }

        /**
         * Initializes the library with the provided configuration.
         *
         * @param configuration the [Configuration] object by which the library is initialized
         */
        @JvmStatic
        fun initialize(configuration: Configuration) {
            get().configuration = configuration
        }

        /**
         * Shortcut for initialize(configuration),
         * which builds the [Configuration] from the given values.
         */
        @JvmStatic
        @JvmOverloads
        fun initialize(deploymentName: String,
                       apiKey: String,
                       loggingEnabled: Boolean = false,
                       sslPinningEnabled: Boolean = false) {

            // Omitted flags default to false, as in Configuration.
            initialize(Configuration(deploymentName, apiKey, loggingEnabled, sslPinningEnabled))
        }

        /**
         * Provides an easy way of conveying app data.
         *
         * When stating the application "version", you are expected to provide
         * the version name and NOT the version code.
         *
         * @param packageNameProvider the application package name
         * @param versionNameProvider the application version name
         */
        @JvmStatic
        fun provideAppData(packageNameProvider: () -> String,
                           versionNameProvider: () -> String) {
            get().appData = AppData(
                    packageName = packageNameProvider(),
                    versionName = versionNameProvider()
            )
        }

        /**
         * Gets the global [ShapePlus]-object
         *
         * @return the [ShapePlus]-instance
         */
        @JvmStatic
        fun get() = instance
    }
}
