/*
 * Orders values by their own compareTo; reversed returns the ReverseNaturalOrdering singleton, not
 * a new wrapper.
 */
package comparators

object NaturalOrdering : Comparator<Comparable<Any>> {
    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>
    ): Int =
        a.compareTo(b)

    override fun reversed() = ReverseNaturalOrdering
}
