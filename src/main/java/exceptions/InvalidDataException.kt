package exceptions

/**
 * Thrown when data from the server holds a value the app cannot use.
 */
class InvalidDataException(message: String) : RuntimeException(message)
