/*
 * Compares in natural order, and reversed() returns the shared DescendingComparator object instead
 * of a wrapper.
 */
package comparators


import java.util.Comparator
object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = DescendingComparator
}
