/*
 * Lists 17 int resource IDs as named constants; nothing in this class reads or changes them.
 */
package app.res3;

/**
 * 资源 ID 常量。
 */
public final class StringIds {
    /**
     * The values are all distinct and together fill 0x7f100279 through 0x7f100289 with no gap,
     * though they are declared out of order. STRING_10 holds the lowest value and STRING_17 the
     * highest.
     */
    public static final int STRING_1  = 0x7f100288;
    public static final int STRING_2  = 0x7f100286;
    public static final int STRING_3  = 0x7f10027b;
    public static final int STRING_4  = 0x7f100287;
    public static final int STRING_5  = 0x7f100283;
    public static final int STRING_6  = 0x7f100284;
    public static final int STRING_7  = 0x7f100281;
    public static final int STRING_8  = 0x7f10027d;
    public static final int STRING_9  = 0x7f10027f;
    public static final int STRING_10 = 0x7f100279;
    public static final int STRING_11 = 0x7f10027a;
    public static final int STRING_12 = 0x7f100282;
    public static final int STRING_13 = 0x7f100280;
    public static final int STRING_14 = 0x7f100285;
    public static final int STRING_15 = 0x7f10027c;
    public static final int STRING_16 = 0x7f10027e;
    public static final int STRING_17 = 0x7f100289;
}
