/*
 * Yields the elements of a BooleanArray in index order as primitives through nextBoolean.
 */
package app.arrays

internal class BooleanArrayIterator(val array: BooleanArray) : BooleanIterator() {

    private var position: Int = 0

    override fun nextBoolean(): Boolean {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Restores position to size after the failed read, then rethrows.
            position--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean {
        return position < array.size
    }
}
