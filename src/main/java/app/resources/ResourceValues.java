/*
 * Holds fifteen distinct int identifiers as compile-time constants in a class with no methods or
 * state, so the compiler copies each number into the code that reads it. The values do not rise
 * with the field names: value01 is larger than value02.
 */
package app.resources;

/**
 * Resource identifiers.
 */
public final class ResourceValues {

    public static final int value01 = 2131100266;

    public static final int value02 = 2131099670;

    public static final int value03 = 2131100267;

    public static final int value04 = 2131099709;

    public static final int value05 = 2131100263;
    public static final int value06 = 2131099707;
    public static final int value07 = 2131099689;

    public static final int value08 = 2131099702;
    public static final int value09 = 2131099657;
    public static final int value10 = 2131099658;
    public static final int value11 = 2131099708;
    public static final int value12 = 2131099703;
    public static final int value13 = 2131100264;
    public static final int value14 = 2131099671;
    public static final int value15 = 2131099690;
}
