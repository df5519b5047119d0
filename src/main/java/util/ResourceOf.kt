package util

import app.util3.None
import app.util3.Resource
import app.util3.Some

/** Wraps a value that may be missing: None for null, else Some(value). */
fun <T : Any> resourceOf(value: T?): Resource<T> = if (value == null) None else Some(value)
