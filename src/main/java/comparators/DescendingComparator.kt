/*
 * Compares in reverse natural order by swapping the arguments, so compare(1, 2) is positive;
 * reversed() returns AscendingComparator.
 */
package comparators


import java.util.Comparator
object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = AscendingComparator
}
