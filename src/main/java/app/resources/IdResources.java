/*
 * Holds fourteen int identifiers as compile-time constants in a class with no methods or state, so
 * the compiler copies each number into the code that reads it. All fourteen values differ, and
 * they do not rise with the field names: id01 is larger than id02.
 */
package app.resources;

/**
 * Resource identifiers.
 */
public final class IdResources {

    public static final int id01 = 2131755043;
    public static final int id02 = 2131755029;
    public static final int id03 = 2131755037;
    public static final int id04 = 2131755038;
    public static final int id05 = 2131755035;
    public static final int id06 = 2131755031;
    public static final int id07 = 2131755033;
    public static final int id08 = 2131755023;
    public static final int id09 = 2131755028;
    public static final int id10 = 2131755036;
    public static final int id11 = 2131755034;
    public static final int id12 = 2131755039;
    public static final int id13 = 2131755030;
    public static final int id14 = 2131755032;
}
