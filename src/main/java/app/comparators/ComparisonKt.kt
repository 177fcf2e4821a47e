package app.comparators

import java.util.Comparator

/**
 * Compares two nullable [Comparable] values; null is considered less than any non-null value.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // The identity check also makes two nulls equal, so null sorts below non-null values only.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Returns a comparator that compares [Comparable] objects in natural order.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalComparator.instance as Comparator<T>
