/*
 * Holds 66 int constants and 7 int arrays as fixed data, with no methods. The ints are small
 * values from 0 to 33 and the arrays hold between 2 and 34 IDs, so an int used as a position can
 * only index arrays long enough to reach it.
 */
package app.res3;

/**
 * 样式属性（styleable）下标及其属性 ID 数组。
 */
public final class AttrIds {
    /**
     * Values repeat across names, so a value alone does not identify a constant. For example,
     * ATTR_6, ATTR_13 and ATTR_65 are all 8, and ATTR_23, ATTR_41, ATTR_42, ATTR_45, ATTR_46 and
     * ATTR_60 are all 0.
     */
    public static final int ATTR_1  = 0x0000001d;
    public static final int ATTR_2  = 0x00000006;
    public static final int ATTR_3  = 0x0000001e;
    public static final int ATTR_4  = 0x0000000a;
    public static final int ATTR_5  = 0x00000017;
    public static final int ATTR_6  = 0x00000008;
    public static final int ATTR_7  = 0x00000018;
    public static final int ATTR_8  = 0x00000012;
    public static final int ATTR_9  = 0x00000004;
    public static final int ATTR_10 = 0x00000001;
    /**
     * ATTR_11 (32) and ATTR_12 (33) are the largest values. Of the arrays, only ARRAY_5, with 34
     * entries, has positions that high.
     */
    public static final int ATTR_11 = 0x00000020;
    public static final int ATTR_12 = 0x00000021;
    public static final int ATTR_13 = 0x00000008;
    public static final int ATTR_14 = 0x0000000a;
    public static final int ATTR_15 = 0x0000001c;
    public static final int ATTR_16 = 0x00000005;
    public static final int ATTR_17 = 0x00000011;
    public static final int ATTR_18 = 0x00000007;
    public static final int ATTR_19 = 0x00000009;
    public static final int ATTR_20 = 0x0000000c;
    public static final int ATTR_21 = 0x00000010;
    public static final int ATTR_22 = 0x00000005;
    public static final int ATTR_23 = 0x00000000;
    public static final int ATTR_24 = 0x00000001;
    public static final int ATTR_25 = 0x00000016;
    public static final int ATTR_26 = 0x00000002;
    public static final int ATTR_27 = 0x0000000d;
    public static final int ATTR_28 = 0x0000000a;
    public static final int ATTR_29 = 0x00000003;
    public static final int ATTR_30 = 0x0000000f;
    public static final int ATTR_31 = 0x00000001;
    public static final int ATTR_32 = 0x00000005;
    public static final int ATTR_33 = 0x0000001f;
    public static final int ATTR_34 = 0x0000001b;
    public static final int ATTR_35 = 0x00000009;
    public static final int ATTR_36 = 0x00000001;
    public static final int ATTR_37 = 0x00000006;
    public static final int ATTR_38 = 0x00000009;
    public static final int ATTR_39 = 0x0000000b;
    public static final int ATTR_40 = 0x00000001;
    public static final int ATTR_41 = 0x00000000;
    public static final int ATTR_42 = 0x00000000;
    public static final int ATTR_43 = 0x0000000b;
    public static final int ATTR_44 = 0x00000002;
    public static final int ATTR_45 = 0x00000000;
    public static final int ATTR_46 = 0x00000000;
    public static final int ATTR_47 = 0x0000000d;
    public static final int ATTR_48 = 0x00000002;
    public static final int ATTR_49 = 0x00000001;
    public static final int ATTR_50 = 0x00000006;
    public static final int ATTR_51 = 0x00000003;
    public static final int ATTR_52 = 0x00000003;
    public static final int ATTR_53 = 0x00000013;
    public static final int ATTR_54 = 0x00000002;
    public static final int ATTR_55 = 0x00000015;
    public static final int ATTR_56 = 0x00000004;
    public static final int ATTR_57 = 0x00000002;
    public static final int ATTR_58 = 0x0000001a;
    public static final int ATTR_59 = 0x0000000e;
    public static final int ATTR_60 = 0x00000000;
    public static final int ATTR_61 = 0x00000014;
    public static final int ATTR_62 = 0x0000000c;
    public static final int ATTR_63 = 0x00000019;
    public static final int ATTR_64 = 0x00000007;
    public static final int ATTR_65 = 0x00000008;
    public static final int ATTR_66 = 0x00000007;

    /**
     * Each array lists its IDs in ascending order, so a position counts entries from the smallest
     * ID. Inserting an ID shifts every later position by one.
     */
    public static final int[] ARRAY_1 = new int[]{ 0x7f03042f, 0x7f030430, 0x7f03045e };
    public static final int[] ARRAY_2 = new int[]{ 0x7f03042e, 0x7f030440, 0x7f03045f };
    /**
     * ARRAY_4 holds every ID in ARRAY_3 plus 0x7f030441, 0x7f030462 and 0x7f030464, so shared IDs
     * sit at different positions. For example, 0x7f03044e is at index 8 here but at index 9 in
     * ARRAY_4.
     */
    public static final int[] ARRAY_3 = new int[]{ 0x7f03042e, 0x7f030430, 0x7f030434, 0x7f030435, 0x7f030436, 0x7f030437, 0x7f030438, 0x7f030439, 0x7f03044e, 0x7f03045f, 0x7f030463 };
    public static final int[] ARRAY_4 = new int[]{ 0x7f03042e, 0x7f030430, 0x7f030434, 0x7f030435, 0x7f030436, 0x7f030437, 0x7f030438, 0x7f030439, 0x7f030441, 0x7f03044e, 0x7f03045f, 0x7f030462, 0x7f030463, 0x7f030464 };
    /**
     * This is the largest array, with 34 entries at indexes 0 to 33. Its IDs 0x7f03042e and
     * 0x7f03045f also appear in ARRAY_2, ARRAY_3 and ARRAY_4.
     */
    public static final int[] ARRAY_5 = new int[]{ 0x7f03042e, 0x7f030431, 0x7f030432, 0x7f030433, 0x7f03043a, 0x7f03043b, 0x7f03043c, 0x7f03043d, 0x7f03043e, 0x7f03043f, 0x7f030442, 0x7f030443, 0x7f030444, 0x7f030445, 0x7f030446, 0x7f030447, 0x7f030449, 0x7f03044a, 0x7f03044b, 0x7f03044c, 0x7f03044f, 0x7f030450, 0x7f030453, 0x7f030454, 0x7f030455, 0x7f030456, 0x7f030457, 0x7f030458, 0x7f030459, 0x7f03045a, 0x7f03045b, 0x7f03045c, 0x7f03045f, 0x7f030460 };
    /**
     * Both IDs here lie well below the range from 0x7f03042e to 0x7f030464 that all the other
     * arrays draw from.
     */
    public static final int[] ARRAY_6 = new int[]{ 0x7f0302f8, 0x7f0302f9 };
    public static final int[] ARRAY_7 = new int[]{ 0x7f030448, 0x7f03044d, 0x7f030451, 0x7f030452, 0x7f03045d, 0x7f030461 };
}
