/*
 * Yields the elements of a FloatArray in index order as primitives through nextFloat.
 */
package app.arrays

internal class FloatArrayIterator(val array: FloatArray) : FloatIterator() {

    private var position: Int = 0

    override fun nextFloat(): Float {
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
