/*
 * Walks an array in order, one element per next call.
 */
package app.arrays

internal class ArrayIterator<out T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment, keeping index at size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
