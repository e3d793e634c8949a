package deferred

/**
 * A value made on first read by the given supplier (a Kotlin or Java Function0) and kept after.
 */
class LazyValue<T>(private val supplier: () -> Any?) {
    @Suppress("UNCHECKED_CAST")
    val value: T by lazy { supplier() as T }
}
