/*
 * Orders values by their own compareTo, and its reversed view hands back the shared reverse-order
 * singleton instead of building a new comparator.
 */
package app.comparators;

import java.util.Comparator;

/**
 * 自然序比较器
 */
public final class NaturalComparator implements Comparator<Comparable<Object>> {

    public static final NaturalComparator instance = new NaturalComparator();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        // Any exception or inconsistency comes straight from the compared object's own compareTo.
        return a.compareTo(b);
    }

    /**
     * 获取逆序比较器
     * @return 逆序比较器
     */
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) ReverseComparator.instance;
    }
}
