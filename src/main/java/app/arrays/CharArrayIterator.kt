/*
 * Yields the elements of a CharArray in index order as primitives through nextChar.
 */
package app.arrays

internal class CharArrayIterator(val array: CharArray) : CharIterator() {

    private var position: Int = 0

    override fun nextChar(): Char {
        val element = try {
            array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Rolls back the increment before rethrowing, so position stays at size.
            position--
            throw NoSuchElementException(e.message)
        }
        return element
    }

    override fun hasNext(): Boolean {
        return position < array.size
    }
}
