package app.collections

/**
 * Stands in for the standard library's internal collectionSizeOrDefault(10), which the compiler
 * inlined into map/filter loops: the size of a collection, 10 for any other iterable.
 */
object CollectionSizes {
    @JvmStatic
    fun capacityFor(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10

    /** The same, under the names other callers use. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>): Int = capacityFor(items)

    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>): Int = capacityFor(items)
}
