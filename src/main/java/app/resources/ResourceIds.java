/*
 * Holds two kinds of constants: int fields valueNNN ranging from 0 to 126, and int arrays
 * styleableNN that each list identifiers in ascending numeric order. There are no methods or
 * state; callers read the fields directly, and because each valueNNN is a compile-time constant
 * the compiler copies its number into the calling code. A valueNNN only means something next to
 * the array it is read with, because the same identifier can sit at different positions in
 * different arrays. Pairing an index with the wrong array reads the wrong entry or runs past its
 * end.
 */
package app.resources;

/**
 * Styleable attribute sets and the indices of single attributes within them.
 */
public final class ResourceIds {

    /**
     * Most values are small and many repeat: 24 of the 203 fields are 0, and value003 and value004
     * are both 9. A repeated number does not mean a shared entry, because each number counts
     * positions within its own array: entry 9 of styleable01 is 2130903434, while entry 9 of
     * styleable13 is 2130903049.
     */
    public static final int value001 = 6;
    public static final int value002 = 2;
    public static final int value003 = 9;
    public static final int value004 = 9;
    public static final int value005 = 0;
    public static final int value006 = 25;
    public static final int value007 = 7;
    public static final int value008 = 8;
    public static final int value009 = 4;
    public static final int value010 = 10;
    public static final int value011 = 4;
    public static final int value012 = 20;
    /**
     * 125, like every value above 29 here, can index only styleable13, the one array with more
     * than 30 entries, whose 127 entries allow indices 0 to 126.
     */
    public static final int value013 = 125;
    public static final int value014 = 3;
    public static final int value015 = 19;
    public static final int value016 = 1;
    public static final int value017 = 1;
    public static final int value018 = 4;
    public static final int value019 = 12;
    public static final int value020 = 19;
    public static final int value021 = 2;
    public static final int value022 = 20;
    public static final int value023 = 1;
    public static final int value024 = 2;
    public static final int value025 = 26;
    public static final int value026 = 0;
    public static final int value027 = 9;
    public static final int value028 = 119;
    public static final int value029 = 6;
    public static final int value030 = 1;
    public static final int value031 = 2;
    public static final int value032 = 10;
    public static final int value033 = 27;
    public static final int value034 = 121;
    public static final int value035 = 18;
    public static final int value036 = 17;
    public static final int value037 = 14;
    public static final int value038 = 7;
    public static final int value039 = 8;
    public static final int value040 = 2;
    public static final int value041 = 11;
    public static final int value042 = 8;
    public static final int value043 = 5;
    public static final int value044 = 0;
    public static final int value045 = 0;
    public static final int value046 = 11;
    public static final int value047 = 4;
    public static final int value048 = 27;
    public static final int value049 = 16;
    public static final int value050 = 10;
    public static final int value051 = 1;
    public static final int value052 = 12;
    public static final int value053 = 1;
    public static final int value054 = 5;
    public static final int value055 = 13;
    public static final int value056 = 0;
    public static final int value057 = 3;
    public static final int value058 = 7;
    public static final int value059 = 7;
    public static final int value060 = 15;
    public static final int value061 = 1;
    public static final int value062 = 2;
    public static final int value063 = 0;
    public static final int value064 = 22;
    public static final int value065 = 10;
    public static final int value066 = 14;
    public static final int value067 = 23;
    public static final int value068 = 19;
    public static final int value069 = 15;
    public static final int value070 = 22;
    public static final int value071 = 6;
    public static final int value072 = 15;
    public static final int value073 = 14;
    public static final int value074 = 2;
    public static final int value075 = 1;
    public static final int value076 = 5;
    public static final int value077 = 118;
    public static final int value078 = 2;
    /**
     * Read against styleable13, the only array long enough, 86 selects 2130903979.
     */
    public static final int value079 = 86;
    public static final int value080 = 4;
    public static final int value081 = 17;
    public static final int value082 = 16;
    public static final int value083 = 9;
    public static final int value084 = 10;
    public static final int value085 = 2;
    public static final int value086 = 0;
    public static final int value087 = 13;
    public static final int value088 = 28;
    public static final int value089 = 21;
    public static final int value090 = 16;
    public static final int value091 = 123;
    public static final int value092 = 15;
    public static final int value093 = 0;
    public static final int value094 = 3;
    public static final int value095 = 13;
    public static final int value096 = 8;
    public static final int value097 = 5;
    public static final int value098 = 1;
    public static final int value099 = 5;
    public static final int value100 = 12;
    public static final int value101 = 5;
    public static final int value102 = 3;
    public static final int value103 = 0;
    public static final int value104 = 12;
    public static final int value105 = 15;
    public static final int value106 = 12;
    public static final int value107 = 24;
    public static final int value108 = 3;
    public static final int value109 = 20;
    public static final int value110 = 7;
    public static final int value111 = 124;
    public static final int value112 = 1;
    public static final int value113 = 4;
    public static final int value114 = 14;
    public static final int value115 = 6;
    public static final int value116 = 8;
    /**
     * 126 is the highest value in the class and equals the last index of styleable13; one more
     * would fall past the end of every array here.
     */
    public static final int value117 = 126;
    public static final int value118 = 15;
    public static final int value119 = 0;
    public static final int value120 = 4;
    public static final int value121 = 2;
    public static final int value122 = 6;
    public static final int value123 = 28;
    public static final int value124 = 4;
    public static final int value125 = 11;
    public static final int value126 = 122;
    public static final int value127 = 22;
    public static final int value128 = 9;
    public static final int value129 = 2;
    public static final int value130 = 0;
    public static final int value131 = 3;
    public static final int value132 = 0;
    public static final int value133 = 0;
    public static final int value134 = 1;
    public static final int value135 = 3;
    public static final int value136 = 13;
    public static final int value137 = 2;
    public static final int value138 = 12;
    public static final int value139 = 0;
    public static final int value140 = 0;
    public static final int value141 = 5;
    public static final int value142 = 21;
    public static final int value143 = 1;
    public static final int value144 = 116;
    public static final int value145 = 14;
    public static final int value146 = 0;
    public static final int value147 = 117;
    public static final int value148 = 0;
    public static final int value149 = 11;
    public static final int value150 = 5;
    public static final int value151 = 1;
    public static final int value152 = 13;
    public static final int value153 = 0;
    public static final int value154 = 0;
    public static final int value155 = 7;
    public static final int value156 = 120;
    public static final int value157 = 3;
    public static final int value158 = 18;
    public static final int value159 = 0;
    public static final int value160 = 1;
    public static final int value161 = 10;
    public static final int value162 = 4;
    public static final int value163 = 8;
    public static final int value164 = 18;
    public static final int value165 = 6;
    public static final int value166 = 1;
    public static final int value167 = 2;
    public static final int value168 = 3;
    public static final int value169 = 1;
    public static final int value170 = 4;
    public static final int value171 = 17;
    public static final int value172 = 3;
    public static final int value173 = 2;
    public static final int value174 = 5;
    public static final int value175 = 5;
    public static final int value176 = 2;
    public static final int value177 = 13;
    public static final int value178 = 11;
    public static final int value179 = 7;
    public static final int value180 = 3;
    /**
     * 29 is one past the last index of styleable01 (29 entries, 0 to 28), so it fits only
     * styleable31, whose 30 entries end at index 29, or styleable13.
     */
    public static final int value181 = 29;
    public static final int value182 = 0;
    public static final int value183 = 6;
    public static final int value184 = 3;
    public static final int value185 = 3;
    public static final int value186 = 1;
    public static final int value187 = 2;
    public static final int value188 = 7;
    public static final int value189 = 14;
    public static final int value190 = 1;
    public static final int value191 = 1;
    public static final int value192 = 0;
    public static final int value193 = 4;
    public static final int value194 = 0;
    public static final int value195 = 1;
    public static final int value196 = 2;
    public static final int value197 = 3;
    public static final int value198 = 2;
    public static final int value199 = 25;
    public static final int value200 = 3;
    public static final int value201 = 2;
    public static final int value202 = 0;
    public static final int value203 = 26;

    /**
     * 29 entries, indices 0 to 28. Several identifiers also appear in styleable05, but at other
     * positions: 2130903641 is entry 13 here and entry 3 there, so an index taken from one array
     * must not be applied to the other.
     */
    public static final int[] styleable01 = {
            2130903116, 2130903123, 2130903124, 2130903391, 2130903392, 2130903393, 2130903394,
            2130903395, 2130903396, 2130903434, 2130903454, 2130903456, 2130903487, 2130903641, 2130903648,
            2130903654, 2130903655, 2130903659, 2130903677, 2130903700, 2130903824, 2130903952, 2130904004,
            2130904011, 2130904012, 2130904194, 2130904198, 2130904332, 2130904345,
    };

    /**
     * A one-entry array accepts only index 0. styleable19 begins with the same identifier, so
     * index 0 reads the same number from either array, while indices 1 to 3 exist only in
     * styleable19.
     */
    public static final int[] styleable02 = {
            16842931,
    };

    public static final int[] styleable03 = {
            16843071,
    };

    /**
     * Has length 0, so reading any index throws ArrayIndexOutOfBoundsException, and a loop over it
     * runs zero times.
     */
    public static final int[] styleable04 = {
    };
    public static final int[] styleable05 = {
            2130903116, 2130903123, 2130903305, 2130903641, 2130904198, 2130904345
    };

    public static final int[] styleable06 = {
            2130903531, 2130903683
    };

    /**
     * Eight entries in ascending order; the one smaller identifier, 16842994, comes first, ahead
     * of the larger ones, as in every array here that mixes the two sizes.
     */
    public static final int[] styleable07 = {
            16842994, 2130903212, 2130903213, 2130903813, 2130903814, 2130903948, 2130904085, 2130904089
    };
    /**
     * Also has length 0, like styleable04, so no index is valid.
     */
    public static final int[] styleable08 = {
    };
    public static final int[] styleable09 = {
            16843033, 2130904109, 2130904330, 2130904331
    };

    /**
     * 16843074 also appears in styleable29, where it is entry 2 rather than entry 0.
     */
    public static final int[] styleable10 = {
            16843074, 2130904325, 2130904326, 2130904327
    };
    public static final int[] styleable11 = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * 22 entries, indices 0 to 21. Its identifiers 2130903611, 2130903620, 2130904242 and
     * 2130904297 sit at entries 16, 17, 20 and 21 here but at 12 to 15 in styleable30, so the two
     * arrays need separate index constants even for the same identifier.
     */
    public static final int[] styleable12 = {
            16842804, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903468,
            2130903469, 2130903470, 2130903471, 2130903473, 2130903474, 2130903475, 2130903476, 2130903491,
            2130903577, 2130903611, 2130903620, 2130903726, 2130903806, 2130904242, 2130904297,
    };

    /**
     * The largest array: 127 entries, indices 0 to 126, and the only one that every value above 29
     * in this class fits. Its first two identifiers are the smaller kind and the other 125 the
     * larger, all ascending.
     */
    public static final int[] styleable13 = {
            16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
            2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
            2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
            2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
            2130903073, 2130903074, 2130903078, 2130903087, 2130903088, 2130903089, 2130903090, 2130903109,
            2130903179, 2130903205, 2130903206, 2130903207, 2130903208, 2130903209, 2130903214, 2130903215,
            2130903249, 2130903259, 2130903342, 2130903343, 2130903344, 2130903346, 2130903347, 2130903348,
            2130903349, 2130903366, 2130903368, 2130903378, 2130903406, 2130903451, 2130903452, 2130903453,
            2130903458, 2130903463, 2130903480, 2130903481, 2130903484, 2130903485, 2130903486, 2130903654,
            2130903670, 2130903809, 2130903810, 2130903811, 2130903812, 2130903815, 2130903816, 2130903817,
            2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823, 2130903979, 2130903980,
            2130903981, 2130904003, 2130904005, 2130904023, 2130904025, 2130904026, 2130904027, 2130904059,
            2130904060, 2130904061, 2130904062, 2130904100, 2130904101, 2130904205, 2130904265, 2130904267,
            2130904268, 2130904269, 2130904271, 2130904272, 2130904273, 2130904274, 2130904285, 2130904286,
            2130904347, 2130904348, 2130904350, 2130904351, 2130904399, 2130904413, 2130904414, 2130904415,
            2130904416, 2130904417, 2130904418, 2130904419, 2130904420, 2130904421, 2130904422,
    };

    public static final int[] styleable14 = {
            2130903091
    };
    public static final int[] styleable15 = {
            16843016, 2130903246, 2130903247, 2130903248
    };
    public static final int[] styleable16 = {
            16843015, 2130903210, 2130903216, 2130903217
    };
    public static final int[] styleable17 = {
            2130903102, 2130903103, 2130903155, 2130903341, 2130903472, 2130903625, 2130904099, 2130904313,
    };
    /**
     * Nine entries, indices 0 to 8: five smaller identifiers first, then four larger ones.
     */
    public static final int[] styleable18 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130903456, 2130903461, 2130903898,
            2130904081
    };

    public static final int[] styleable19 = {
            16842931, 16842996, 16842997, 16843137
    };
    public static final int[] styleable20 = {
            16843436, 16843437
    };
    /**
     * Six entries; five of them also appear in styleable22 at shifted positions, for example
     * 16843156 is entry 2 here and entry 4 there.
     */
    public static final int[] styleable21 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * 23 entries, indices 0 to 22: thirteen smaller identifiers followed by ten larger ones.
     */
    public static final int[] styleable22 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903093, 2130903390,
            2130903665, 2130903666, 2130903960, 2130904079, 2130904353,
    };
    public static final int[] styleable23 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904009, 2130904188,
    };

    public static final int[] styleable24 = {
            16843126, 16843465, 2130903968
    };
    public static final int[] styleable25 = {
            2130904172
    };
    public static final int[] styleable26 = {
            2130903970, 2130903976
    };

    /**
     * 17 entries, indices 0 to 16; the comma after the last identifier adds no element.
     */
    public static final int[] styleable27 = {
            16842970, 16843039, 16843296, 16843364, 2130903298, 2130903381, 2130903443, 2130903627,
            2130903667, 2130903728, 2130904019, 2130904020, 2130904057, 2130904058, 2130904193, 2130904202,
            2130904405,
    };
    public static final int[] styleable28 = {
            16842930, 16843126, 16843131, 16843362, 2130904004,
    };
    public static final int[] styleable29 = {
            16843044, 16843045, 16843074, 2130904084, 2130904102, 2130904203, 2130904204, 2130904206,
            2130904319, 2130904320, 2130904321, 2130904358, 2130904365, 2130904366,
    };
    /**
     * 16 entries: twelve smaller identifiers, then at indices 12 to 15 the four larger ones it
     * shares with styleable12.
     */
    public static final int[] styleable30 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903611, 2130903620, 2130904242, 2130904297,
    };

    /**
     * 30 entries, indices 0 to 29, the second-longest array. It repeats styleable01's run
     * 2130903391 to 2130903396, which sits at entries 3 to 8 there and at 5 to 10 here.
     */
    public static final int[] styleable31 = {
            16842927, 16843072, 2130903211, 2130903330, 2130903331, 2130903391, 2130903392,
            2130903393, 2130903394, 2130903395, 2130903396, 2130903824, 2130903826, 2130903890, 2130903899,
            2130903949, 2130903950, 2130904004, 2130904194, 2130904196, 2130904197, 2130904332, 2130904336,
            2130904337, 2130904338, 2130904339, 2130904340, 2130904341, 2130904343, 2130904344,
    };

    public static final int[] styleable32 = {
            16842752, 16842970, 2130903972, 2130903975, 2130904311,
    };

    public static final int[] styleable33 = {
            16842964, 2130903125, 2130903126,
    };

    /**
     * Three entries, all of the smaller kind; 16842960 also appears in styleable21 and
     * styleable22, and 16842994 opens styleable07.
     */
    public static final int[] styleable34 = {
            16842960, 16842994, 16842995,
    };
}
