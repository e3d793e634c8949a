/*
 * Orders values by b.compareTo(a), the opposite of natural order; reversed hands back the
 * NaturalOrdering singleton.
 */
package comparators

object ReverseNaturalOrdering : Comparator<Comparable<Any>> {
    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>
    ): Int =
        b.compareTo(a)

    override fun reversed() = NaturalOrdering
}
