package deferred

/**
 * A value made on its first read by the given supplier and kept from then on.
 */
class LazyValue<T>(initializer: () -> Any?) {
    @Suppress("UNCHECKED_CAST")
    val value: T by lazy { initializer() as T }
}
