package app.collections

/** The base of the pair-to-map helpers: the initial capacity of a hash map meant to hold a given number of entries. */
open class MapCapacity {
    companion object {
        private const val INT_MAX_POWER_OF_TWO: Int = 1 shl (Int.SIZE_BITS - 2)

        /** A capacity at which [expectedSize] entries fit without a rehash (load factor 0.75). */
        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int = when {
            expectedSize < 0 -> expectedSize
            expectedSize < 3 -> expectedSize + 1
            expectedSize < INT_MAX_POWER_OF_TWO -> ((expectedSize / 0.75F) + 1.0F).toInt()
            else -> Int.MAX_VALUE
        }
    }
}
