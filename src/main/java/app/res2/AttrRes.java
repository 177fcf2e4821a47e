/*
 * Holds a two-element int array and constants 0 and 1.
 */
package app.res2;

public final class AttrRes {
    public static final int[] ATTR_IDS={2130903897, 2130904237};
    public static final int VALUE_ZERO=0x0;
    
    public static final int VALUE_ONE=0x1;
    
}
