/*
 * Yields the elements of an IntArray in index order as primitives through nextInt.
 */
package app.arrays

internal class IntArrayIterator(val array: IntArray) : IntIterator() {

    private var position: Int = 0

    override fun nextInt(): Int {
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
