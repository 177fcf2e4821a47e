/*
 * Orders values opposite to their compareTo, and reversing it returns the shared natural-order
 * singleton, so the two comparators flip back and forth.
 */
package app.comparators;

import java.util.Comparator;

/**
 * 逆序比较器
 */
public final class ReverseComparator implements Comparator<Comparable<Object>> {

    public static final ReverseComparator instance = new ReverseComparator();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        // Swapping the arguments inverts the sign, so larger values sort first.
        return b.compareTo(a);
    }

    /**
     * 获取自然序比较器
     * @return 自然序比较器
     */
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) NaturalComparator.instance;
    }
}
