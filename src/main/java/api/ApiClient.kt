package api

/**
 * The API environment the app talks to (implemented by app.config.EnvironmentConfig). The app
 * start picks the ShapePlus branch and key by the environment: TEST first, then PROD.
 */
interface ApiClient {

    enum class Environment { TEST, PROD }

    val environment: Environment

    fun initialize()
}
