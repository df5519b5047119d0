package com.calnovo.core.data.model

/**
 * Class to describe all Calnovo external errors
 */
open class ExternalException(message: String? = null) : Exception(message)
