package app.math;

/**
 * Helpers for wrapping values onto a cycle of length m; m must not be zero, or the % operator
 * throws.
 */
public final class ModularMath {

    /**
     * Remainder of a divided by m, shifted into [0, m) when m is positive.
     */
    public static final int mod(int a, int m) {
        // Java's % keeps the sign of a, so mod(-7, 3) gives -1 + 3 = 2.
        int r = a % m;
        return r < 0 ? r + m : r;
    }

    /**
     * Difference of a and b taken modulo m.
     */
    public static final int modDistance(int a, int b, int m) {
        // With a=2, b=5, m=7 this gives mod(-3, 7) = 4.
        return mod(mod(a, m) - mod(b, m), m);
    }

    /**
     * Last value reached by a progression that starts at t, runs towards v and moves by step m.
     *
     * @param t first value
     * @param v end point
     * @param m step
     * @return aligned end value
     */
    public static final int alignToStep(int t, int v, int m) {
        // Example: t=3, v=17, m=5 moves v back by 4 to 13. When t is already past v, v is returned
        // unchanged.
        if (m > 0) {
            if (t < v) v -= modDistance(v, t, m);
        } else if (m < 0) {
            if (t > v) v += modDistance(t, v, -m);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return v;
    }

}
