package app.collections

/** Stands in for the standard library's shuffled(), which the decompiled caller reaches as a static helper. */
object ListUtils {
    @JvmStatic
    fun <T> shuffled(items: Iterable<T>): List<T> = items.shuffled()
}
