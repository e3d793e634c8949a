/*
 * Yields the elements of a LongArray in index order as primitives through nextLong.
 */
package app.arrays

internal class LongArrayIterator(val array: LongArray) : LongIterator() {

    private var position: Int = 0

    override fun nextLong(): Long {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Rolls back the increment so position stays at size.
            position--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean {
        return position < array.size;
    }
}
