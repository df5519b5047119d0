package app.errors

/** An HTTP error whose body could not be read as the API's error JSON. */
class ErrorBodyParseException(message: String) : Exception(message)
