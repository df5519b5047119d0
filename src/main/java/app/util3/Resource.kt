package app.util3

/**
 * An optional value: [Some] holds one, [None] holds none. Rx streams carry it where null cannot
 * go.
 */
sealed class Resource<out T> {
    abstract fun get(): T?

    fun valueOrNull(): T? = get()

    fun toNullable(): T? = get()

    val data: T? get() = get()
}

typealias Option<T> = Resource<T>

object None : Resource<Nothing>() {
    override fun get(): Nothing? = null

    override fun toString(): String = "None"
}
