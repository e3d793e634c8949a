/*
 * Yields the elements of a ShortArray in index order as primitives through nextShort.
 */
package app.arrays

internal class ShortArrayIterator(val array: ShortArray) : ShortIterator() {

    private var position: Int = 0

    override fun nextShort(): Short {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Rolls back the increment so position stays at size.
            position--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean {
        return position < array.size
    }
}
