/*
 * Declares a single method, count, that returns an Int.
 */
package app.json2

interface Countable {
    fun count(): Int
}
