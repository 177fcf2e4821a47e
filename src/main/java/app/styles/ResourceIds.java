/*
 * Holds two kinds of fixed data with no behaviour: int arrays of attribute ids, and int constants
 * that give positions inside such arrays. A reader picks an array, reads the entry at one of the
 * index constants, and must use an index that is smaller than that array's length. The number in
 * each constant's name equals its value in decimal, and a trailing letter tells apart constants
 * with the same value, so attrIndex4a through attrIndex4i are all 4. The number in each array's
 * name equals its length, so an index of n or more is out of range for any array named with n, and
 * reading it throws ArrayIndexOutOfBoundsException.
 */
package app.styles;

/**
 * Attribute id arrays and the indices of attributes within them.
 */
public final class ResourceIds {
    /**
     * 0x44 is 4 × 16 + 4 = 68, matching the name. Like every int field here, it is a compile-time
     * constant, so Java copies its value into each class that reads it, and changing it only takes
     * effect in classes that are recompiled.
     */
    public static final int attrIndex68a = 0x44;
    /**
     * 0x14 is 20, so it is in range only for arrays of 21 or more entries, such as styleableOf21a,
     * styleableOf22a and styleableOf29a. It is out of range for styleableOf19a, whose last valid
     * index is 18.
     */
    public static final int attrIndex20a = 0x14;
    /**
     * 0x3e is 3 × 16 + 14 = 62. It needs an array of at least 63 entries, such as styleableOf76a
     * or styleableOf108a, and is out of range for styleableOf30a.
     */
    public static final int attrIndex62a = 0x3e;
    public static final int attrIndex28a = 0x1c;
    public static final int attrIndex58a = 0x3a;
    /**
     * Index 0 reads the first entry, which exists in every array of length 1 or more. It still
     * throws on styleableOf0a, styleableOf0b, styleableOf0c and styleableOf0d, because they have
     * no entries.
     */
    public static final int attrIndex0a = 0x00;
    /**
     * attrIndex4a through attrIndex4i share the value 4. They are separate constants, so changing
     * one of them leaves the others at 4.
     */
    public static final int attrIndex4a = 0x04;
    /**
     * 0x1d is 29, and styleableOf29a has valid indices 0 to 28, so this value is one past its end.
     * styleableOf30a, whose last index is 29, is the shortest array here that it fits.
     */
    public static final int attrIndex29a = 0x1d;
    public static final int attrIndex65a = 0x41;
    public static final int attrIndex52a = 0x34;
    public static final int attrIndex81a = 0x51;
    public static final int attrIndex95a = 0x5f;
    public static final int attrIndex69a = 0x45;
    public static final int attrIndex4b = 0x04;
    public static final int attrIndex91a = 0x5b;
    public static final int attrIndex47a = 0x2f;
    public static final int attrIndex16a = 0x10;
    /**
     * Value 3 is one past the last index of each three-entry array, styleableOf3a to
     * styleableOf3d. The shortest arrays it fits have four entries, such as styleableOf4a.
     */
    public static final int attrIndex3a = 0x03;
    /**
     * Value 5 is out of range for the five-entry arrays styleableOf5a to styleableOf5e, whose last
     * index is 4.
     */
    public static final int attrIndex5a = 0x05;
    public static final int attrIndex23a = 0x17;
    public static final int attrIndex66a = 0x42;
    public static final int attrIndex29b = 0x1d;
    public static final int attrIndex5b = 0x05;
    public static final int attrIndex90a = 0x5a;
    public static final int attrIndex48a = 0x30;
    public static final int attrIndex62b = 0x3e;
    /**
     * 0x0d is 13, one past the last index of styleableOf13a, which ends at index 12. It fits
     * styleableOf14a, styleableOf14b and styleableOf14c.
     */
    public static final int attrIndex13a = 0x0d;
    public static final int attrIndex8a = 0x08;
    /**
     * 0x6e is 6 × 16 + 14 = 110. Of the arrays below, only styleableOf115a, styleableOf122a,
     * styleableOf124a and styleableOf127a are long enough to hold it.
     */
    public static final int attrIndex110a = 0x6e;
    public static final int attrIndex93a = 0x5d;
    public static final int attrIndex2a = 0x02;
    public static final int attrIndex93b = 0x5d;
    public static final int attrIndex79a = 0x4f;
    public static final int attrIndex82a = 0x52;
    public static final int attrIndex3b = 0x03;
    public static final int attrIndex63a = 0x3f;
    public static final int attrIndex2b = 0x02;
    public static final int attrIndex4c = 0x04;
    public static final int attrIndex32a = 0x20;
    /**
     * 0x6d is 109. styleableOf108a has indices 0 to 107, so this value lies two places past its
     * end.
     */
    public static final int attrIndex109a = 0x6d;
    public static final int attrIndex57a = 0x39;
    public static final int attrIndex106a = 0x6a;
    /**
     * attrIndex1a and the other constants named attrIndex1 with a letter all hold 1. For the
     * one-entry arrays styleableOf1a to styleableOf1g, that is already out of range, because their
     * only index is 0.
     */
    public static final int attrIndex1a = 0x01;
    public static final int attrIndex111a = 0x6f;
    public static final int attrIndex71a = 0x47;
    public static final int attrIndex1b = 0x01;
    public static final int attrIndex46a = 0x2e;
    public static final int attrIndex49a = 0x31;
    public static final int attrIndex13b = 0x0d;
    public static final int attrIndex53a = 0x35;
    public static final int attrIndex87a = 0x57;
    public static final int attrIndex96a = 0x60;
    public static final int attrIndex17a = 0x11;
    public static final int attrIndex81b = 0x51;
    public static final int attrIndex4d = 0x04;
    public static final int attrIndex0b = 0x00;
    public static final int attrIndex19a = 0x13;
    public static final int attrIndex39a = 0x27;
    public static final int attrIndex66b = 0x42;
    public static final int attrIndex5c = 0x05;
    public static final int attrIndex2c = 0x02;
    public static final int attrIndex9a = 0x09;
    public static final int attrIndex94a = 0x5e;
    public static final int attrIndex3c = 0x03;
    public static final int attrIndex30a = 0x1e;
    public static final int attrIndex97a = 0x61;
    public static final int attrIndex72a = 0x48;
    public static final int attrIndex1c = 0x01;
    public static final int attrIndex89a = 0x59;
    public static final int attrIndex38a = 0x26;
    public static final int attrIndex14a = 0x0e;
    public static final int attrIndex37a = 0x25;
    public static final int attrIndex26a = 0x1a;
    public static final int attrIndex70a = 0x46;
    /**
     * 0x77 is 119, which rules out styleableOf115a (last index 114). It fits styleableOf122a,
     * styleableOf124a and styleableOf127a.
     */
    public static final int attrIndex119a = 0x77;
    public static final int attrIndex26b = 0x1a;
    public static final int attrIndex19b = 0x13;
    public static final int attrIndex14b = 0x0e;
    public static final int attrIndex66c = 0x42;
    public static final int attrIndex109b = 0x6d;
    public static final int attrIndex60a = 0x3c;
    /**
     * 0x78 is 120. It fits the same three longest arrays as attrIndex119a.
     */
    public static final int attrIndex120a = 0x78;
    public static final int attrIndex50a = 0x32;
    public static final int attrIndex73a = 0x49;
    public static final int attrIndex27a = 0x1b;
    public static final int attrIndex0c = 0x00;
    public static final int attrIndex67a = 0x43;
    public static final int attrIndex5d = 0x05;
    public static final int attrIndex14c = 0x0e;
    public static final int attrIndex101a = 0x65;
    public static final int attrIndex19c = 0x13;
    public static final int attrIndex36a = 0x24;
    public static final int attrIndex67b = 0x43;
    public static final int attrIndex69b = 0x45;
    public static final int attrIndex30b = 0x1e;
    public static final int attrIndex56a = 0x38;
    public static final int attrIndex102a = 0x66;
    public static final int attrIndex26c = 0x1a;
    public static final int attrIndex96b = 0x60;
    public static final int attrIndex5e = 0x05;
    public static final int attrIndex13c = 0x0d;
    public static final int attrIndex87b = 0x57;
    public static final int attrIndex16b = 0x10;
    public static final int attrIndex4e = 0x04;
    public static final int attrIndex59a = 0x3b;
    /**
     * 0x0b is 11. It is the last index of the twelve-entry arrays styleableOf12a, styleableOf12b
     * and styleableOf12c. The same position also holds 0x0101013f in styleableOf124a,
     * styleableOf108a and styleableOf122a.
     */
    public static final int attrIndex11a = 0x0b;
    public static final int attrIndex63b = 0x3f;
    public static final int attrIndex4f = 0x04;
    public static final int attrIndex26d = 0x1a;
    public static final int attrIndex34a = 0x22;
    public static final int attrIndex77a = 0x4d;
    public static final int attrIndex55a = 0x37;
    public static final int attrIndex112a = 0x70;
    public static final int attrIndex79b = 0x4f;
    public static final int attrIndex8b = 0x08;
    public static final int attrIndex55b = 0x37;
    public static final int attrIndex103a = 0x67;
    public static final int attrIndex75a = 0x4b;
    public static final int attrIndex1d = 0x01;
    public static final int attrIndex43a = 0x2b;
    public static final int attrIndex101b = 0x65;
    public static final int attrIndex42a = 0x2a;
    public static final int attrIndex84a = 0x54;
    public static final int attrIndex113a = 0x71;
    public static final int attrIndex3d = 0x03;
    public static final int attrIndex39b = 0x27;
    public static final int attrIndex35a = 0x23;
    public static final int attrIndex22a = 0x16;
    public static final int attrIndex42b = 0x2a;
    public static final int attrIndex19d = 0x13;
    /**
     * Value 6 is one past the last index of each six-entry array, styleableOf6a to styleableOf6f.
     */
    public static final int attrIndex6a = 0x06;
    public static final int attrIndex28b = 0x1c;
    public static final int attrIndex45a = 0x2d;
    public static final int attrIndex10a = 0x0a;
    public static final int attrIndex83a = 0x53;
    public static final int attrIndex70b = 0x46;
    public static final int attrIndex54a = 0x36;
    public static final int attrIndex64a = 0x40;
    public static final int attrIndex24a = 0x18;
    public static final int attrIndex0d = 0x00;
    public static final int attrIndex61a = 0x3d;
    public static final int attrIndex1e = 0x01;
    public static final int attrIndex6b = 0x06;
    public static final int attrIndex76a = 0x4c;
    public static final int attrIndex33a = 0x21;
    public static final int attrIndex65b = 0x41;
    public static final int attrIndex75b = 0x4b;
    public static final int attrIndex33b = 0x21;
    public static final int attrIndex22b = 0x16;
    public static final int attrIndex86a = 0x56;
    public static final int attrIndex89b = 0x59;
    public static final int attrIndex0e = 0x00;
    public static final int attrIndex6c = 0x06;
    public static final int attrIndex92a = 0x5c;
    public static final int attrIndex69c = 0x45;
    public static final int attrIndex54b = 0x36;
    public static final int attrIndex30c = 0x1e;
    public static final int attrIndex83b = 0x53;
    public static final int attrIndex94b = 0x5e;
    /**
     * 0x7a is 122, one past the last index of styleableOf122a. Only styleableOf124a and
     * styleableOf127a are long enough for it.
     */
    public static final int attrIndex122a = 0x7a;
    public static final int attrIndex11b = 0x0b;
    /**
     * 0x6b is 107, which is exactly the last index of styleableOf108a. Any index one higher runs
     * off that array.
     */
    public static final int attrIndex107a = 0x6b;
    public static final int attrIndex2d = 0x02;
    public static final int attrIndex106b = 0x6a;
    public static final int attrIndex99a = 0x63;
    public static final int attrIndex43b = 0x2b;
    public static final int attrIndex100a = 0x64;
    public static final int attrIndex61b = 0x3d;
    public static final int attrIndex100b = 0x64;
    public static final int attrIndex1f = 0x01;
    public static final int attrIndex22c = 0x16;
    public static final int attrIndex68b = 0x44;
    public static final int attrIndex4g = 0x04;
    public static final int attrIndex74a = 0x4a;
    public static final int attrIndex49b = 0x31;
    public static final int attrIndex54c = 0x36;
    public static final int attrIndex0f = 0x00;
    public static final int attrIndex56b = 0x38;
    /**
     * 0x79 is 121, the last valid index of styleableOf122a.
     */
    public static final int attrIndex121a = 0x79;
    public static final int attrIndex30d = 0x1e;
    public static final int attrIndex52b = 0x34;
    public static final int attrIndex18a = 0x12;
    public static final int attrIndex105a = 0x69;
    public static final int attrIndex33c = 0x21;
    public static final int attrIndex0g = 0x00;
    public static final int attrIndex51a = 0x33;
    public static final int attrIndex106c = 0x6a;
    public static final int attrIndex41a = 0x29;
    public static final int attrIndex72b = 0x48;
    public static final int attrIndex8c = 0x08;
    public static final int attrIndex91b = 0x5b;
    public static final int attrIndex71b = 0x47;
    public static final int attrIndex81c = 0x51;
    public static final int attrIndex65c = 0x41;
    public static final int attrIndex59b = 0x3b;
    public static final int attrIndex75c = 0x4b;
    public static final int attrIndex98a = 0x62;
    public static final int attrIndex6d = 0x06;
    public static final int attrIndex82b = 0x52;
    public static final int attrIndex95b = 0x5f;
    public static final int attrIndex61c = 0x3d;
    public static final int attrIndex77b = 0x4d;
    public static final int attrIndex1g = 0x01;
    public static final int attrIndex27b = 0x1b;
    public static final int attrIndex86b = 0x56;
    public static final int attrIndex105b = 0x69;
    public static final int attrIndex68c = 0x44;
    public static final int attrIndex24b = 0x18;
    public static final int attrIndex6e = 0x06;
    public static final int attrIndex114a = 0x72;
    public static final int attrIndex40a = 0x28;
    public static final int attrIndex46b = 0x2e;
    public static final int attrIndex92b = 0x5c;
    public static final int attrIndex16c = 0x10;
    public static final int attrIndex57b = 0x39;
    public static final int attrIndex105c = 0x69;
    public static final int attrIndex60b = 0x3c;
    public static final int attrIndex3e = 0x03;
    public static final int attrIndex33d = 0x21;
    public static final int attrIndex32b = 0x20;
    public static final int attrIndex104a = 0x68;
    public static final int attrIndex97b = 0x61;
    public static final int attrIndex2e = 0x02;
    public static final int attrIndex104b = 0x68;
    public static final int attrIndex9b = 0x09;
    public static final int attrIndex107b = 0x6b;
    public static final int attrIndex62c = 0x3e;
    public static final int attrIndex55c = 0x37;
    public static final int attrIndex15a = 0x0f;
    public static final int attrIndex70c = 0x46;
    public static final int attrIndex94c = 0x5e;
    public static final int attrIndex95c = 0x5f;
    public static final int attrIndex47b = 0x2f;
    public static final int attrIndex89c = 0x59;
    public static final int attrIndex79c = 0x4f;
    public static final int attrIndex3f = 0x03;
    public static final int attrIndex17b = 0x11;
    public static final int attrIndex38b = 0x26;
    public static final int attrIndex8d = 0x08;
    public static final int attrIndex85a = 0x55;
    public static final int attrIndex66d = 0x42;
    public static final int attrIndex17c = 0x11;
    /**
     * 0x76 is 118, which needs an array of at least 119 entries. None of the arrays of 115 entries
     * or fewer can take it.
     */
    public static final int attrIndex118a = 0x76;
    public static final int attrIndex20b = 0x14;
    public static final int attrIndex116a = 0x74;
    public static final int attrIndex100c = 0x64;
    public static final int attrIndex1h = 0x01;
    public static final int attrIndex85b = 0x55;
    public static final int attrIndex0h = 0x00;
    public static final int attrIndex90b = 0x5a;
    public static final int attrIndex23b = 0x17;
    public static final int attrIndex4h = 0x04;
    public static final int attrIndex24c = 0x18;
    public static final int attrIndex112b = 0x70;
    public static final int attrIndex32c = 0x20;
    public static final int attrIndex15b = 0x0f;
    public static final int attrIndex60c = 0x3c;
    public static final int attrIndex6f = 0x06;
    public static final int attrIndex91c = 0x5b;
    public static final int attrIndex40b = 0x28;
    public static final int attrIndex28c = 0x1c;
    public static final int attrIndex29c = 0x1d;
    public static final int attrIndex108a = 0x6c;
    public static final int attrIndex56c = 0x38;
    public static final int attrIndex9c = 0x09;
    public static final int attrIndex15c = 0x0f;
    public static final int attrIndex8e = 0x08;
    public static final int attrIndex2f = 0x02;
    public static final int attrIndex44a = 0x2c;
    public static final int attrIndex71c = 0x47;
    public static final int attrIndex19e = 0x13;
    public static final int attrIndex103b = 0x67;
    public static final int attrIndex2g = 0x02;
    public static final int attrIndex80a = 0x50;
    public static final int attrIndex18b = 0x12;
    public static final int attrIndex74b = 0x4a;
    public static final int attrIndex98b = 0x62;
    public static final int attrIndex31a = 0x1f;
    public static final int attrIndex3g = 0x03;
    public static final int attrIndex102b = 0x66;
    /**
     * 0x15 is 21. It is one past the end of styleableOf21a and styleableOf21b, and it is the last
     * index of styleableOf22a.
     */
    public static final int attrIndex21a = 0x15;
    public static final int attrIndex18c = 0x12;
    public static final int attrIndex2h = 0x02;
    public static final int attrIndex111b = 0x6f;
    public static final int attrIndex54d = 0x36;
    public static final int attrIndex84b = 0x54;
    public static final int attrIndex34b = 0x22;
    public static final int attrIndex58b = 0x3a;
    public static final int attrIndex9d = 0x09;
    public static final int attrIndex85c = 0x55;
    public static final int attrIndex96c = 0x60;
    public static final int attrIndex80b = 0x50;
    public static final int attrIndex67c = 0x43;
    public static final int attrIndex31b = 0x1f;
    public static final int attrIndex45b = 0x2d;
    public static final int attrIndex87c = 0x57;
    public static final int attrIndex34c = 0x22;
    public static final int attrIndex10b = 0x0a;
    public static final int attrIndex41b = 0x29;
    public static final int attrIndex99b = 0x63;
    public static final int attrIndex27c = 0x1b;
    public static final int attrIndex6g = 0x06;
    public static final int attrIndex77c = 0x4d;
    public static final int attrIndex8f = 0x08;
    public static final int attrIndex71d = 0x47;
    /**
     * attrIndex7a through attrIndex7f all hold 7. That is past the end of styleableOf7a and
     * styleableOf7b, whose last index is 6, and is the last index of the eight-entry arrays.
     */
    public static final int attrIndex7a = 0x07;
    public static final int attrIndex74c = 0x4a;
    public static final int attrIndex97c = 0x61;
    /**
     * The constants are not declared in numeric order, and equal values are spread across the
     * list. Searching by value, rather than reading the list in order, is the way to find every
     * constant with a given index.
     */
    public static final int attrIndex0i = 0x00;
    public static final int attrIndex7b = 0x07;
    public static final int attrIndex88a = 0x58;
    public static final int attrIndex73b = 0x49;
    public static final int attrIndex101c = 0x65;
    public static final int attrIndex7c = 0x07;
    public static final int attrIndex21b = 0x15;
    public static final int attrIndex78a = 0x4e;
    public static final int attrIndex31c = 0x1f;
    public static final int attrIndex0j = 0x00;
    public static final int attrIndex68d = 0x44;
    public static final int attrIndex17d = 0x11;
    public static final int attrIndex20c = 0x14;
    public static final int attrIndex98c = 0x62;
    public static final int attrIndex64b = 0x40;
    public static final int attrIndex55d = 0x37;
    public static final int attrIndex17e = 0x11;
    public static final int attrIndex90c = 0x5a;
    public static final int attrIndex108b = 0x6c;
    public static final int attrIndex29d = 0x1d;
    public static final int attrIndex7d = 0x07;
    public static final int attrIndex25a = 0x19;
    public static final int attrIndex50b = 0x32;
    public static final int attrIndex22d = 0x16;
    public static final int attrIndex16d = 0x10;
    public static final int attrIndex16e = 0x10;
    public static final int attrIndex18d = 0x12;
    public static final int attrIndex25b = 0x19;
    public static final int attrIndex56d = 0x38;
    public static final int attrIndex48b = 0x30;
    public static final int attrIndex21c = 0x15;
    public static final int attrIndex57c = 0x39;
    public static final int attrIndex76b = 0x4c;
    public static final int attrIndex78b = 0x4e;
    public static final int attrIndex58c = 0x3a;
    public static final int attrIndex23c = 0x17;
    public static final int attrIndex0k = 0x00;
    public static final int attrIndex82c = 0x52;
    public static final int attrIndex51b = 0x33;
    public static final int attrIndex3h = 0x03;
    public static final int attrIndex10c = 0x0a;
    public static final int attrIndex73c = 0x49;
    public static final int attrIndex117a = 0x75;
    public static final int attrIndex18e = 0x12;
    public static final int attrIndex60d = 0x3c;
    public static final int attrIndex5f = 0x05;
    public static final int attrIndex83c = 0x53;
    public static final int attrIndex69d = 0x45;
    public static final int attrIndex31d = 0x1f;
    public static final int attrIndex92c = 0x5c;
    public static final int attrIndex1i = 0x01;
    public static final int attrIndex23d = 0x17;
    public static final int attrIndex3i = 0x03;
    public static final int attrIndex65d = 0x41;
    public static final int attrIndex22e = 0x16;
    public static final int attrIndex1j = 0x01;
    public static final int attrIndex15d = 0x0f;
    public static final int attrIndex25c = 0x19;
    public static final int attrIndex114b = 0x72;
    public static final int attrIndex102c = 0x66;
    public static final int attrIndex35b = 0x23;
    public static final int attrIndex72c = 0x48;
    /**
     * 0x0c is 12, one past the end of the twelve-entry arrays. It is the last index of
     * styleableOf13a.
     */
    public static final int attrIndex12a = 0x0c;
    public static final int attrIndex80c = 0x50;
    public static final int attrIndex76c = 0x4c;
    public static final int attrIndex88b = 0x58;
    public static final int attrIndex15e = 0x0f;
    public static final int attrIndex1k = 0x01;
    public static final int attrIndex78c = 0x4e;
    public static final int attrIndex7e = 0x07;
    public static final int attrIndex64c = 0x40;
    public static final int attrIndex44b = 0x2c;
    /**
     * 0x7b is 123, the largest index declared here. It is the last index of styleableOf124a and
     * still fits styleableOf127a, whose last index is 126.
     */
    public static final int attrIndex123a = 0x7b;
    public static final int attrIndex59c = 0x3b;
    public static final int attrIndex53b = 0x35;
    public static final int attrIndex32d = 0x20;
    public static final int attrIndex64d = 0x40;
    public static final int attrIndex7f = 0x07;
    public static final int attrIndex67d = 0x43;
    public static final int attrIndex88c = 0x58;
    public static final int attrIndex4i = 0x04;
    public static final int attrIndex24d = 0x18;
    public static final int attrIndex113b = 0x71;
    public static final int attrIndex5g = 0x05;
    public static final int attrIndex25d = 0x19;
    public static final int attrIndex107c = 0x6b;
    public static final int attrIndex28d = 0x1c;
    public static final int attrIndex104c = 0x68;
    /**
     * Holds 29 ids in ascending order, at indices 0 to 28. Adding an id at its sorted place would
     * move every later entry up by one, which would shift what any index past that point reads.
     * Because the array is public static final, only the reference is fixed. Code can still
     * overwrite an entry, and every reader of this one shared array would see the change, so treat
     * it as read-only.
     */
    public static final int[] styleableOf29a = {
        0x7f03004c, 0x7f030053, 0x7f030054, 0x7f03015f,
        0x7f030160, 0x7f030161, 0x7f030162, 0x7f030163,
        0x7f030164, 0x7f03018a, 0x7f03019e, 0x7f0301a0,
        0x7f0301bf, 0x7f030259, 0x7f030260, 0x7f030266,
        0x7f030267, 0x7f03026b, 0x7f03027d, 0x7f030294,
        0x7f030310, 0x7f030390, 0x7f0303c4, 0x7f0303cb,
        0x7f0303cc, 0x7f030482, 0x7f030486, 0x7f03050c,
        0x7f030519
    };
    /**
     * Has one entry, so 0 is its only valid index. The same id is also the first entry of
     * styleableOf4f.
     */
    public static final int[] styleableOf1a = {
        0x010100b3
    };
    /**
     * This single id also sits at index 11 of styleableOf124a, styleableOf108a and
     * styleableOf122a, and at index 16 of styleableOf115a. So the same id can need a different
     * index depending on which array is read.
     */
    public static final int[] styleableOf1b = {
        0x0101013f
    };
    /**
     * Has length zero, so a loop over it does nothing, and any index read throws. Each new int[0]
     * makes a separate object, so this array is not == to styleableOf0b, styleableOf0c or
     * styleableOf0d, even though Arrays.equals reports all four as equal.
     */
    public static final int[] styleableOf0a = new int[0];
    /**
     * Five of these six ids also appear in styleableOf29a, at different positions. For example,
     * 0x7f030259 is at index 3 here but at index 13 there.
     */
    public static final int[] styleableOf6a = {
        0x7f03004c, 0x7f030053, 0x7f030109, 0x7f030259,
        0x7f030486, 0x7f030519
    };
    /**
     * Has only indices 0 and 1.
     */
    public static final int[] styleableOf2a = {
        0x7f0301eb, 0x7f030283
    };
    /**
     * Starts with the one id in this group that lies below the 0x7f03 range, followed by seven
     * ascending ids.
     */
    public static final int[] styleableOf8a = {
        0x010100f2, 0x7f0300ac, 0x7f0300ad, 0x7f030305,
        0x7f030306, 0x7f03038c, 0x7f030415, 0x7f030419
    };
    /**
     * Has the same six values in the same order as styleableOf6f, but it is a separate object. A
     * change to one does not reach the other, and comparing them with == gives false.
     */
    public static final int[] styleableOf6b = {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196,
        0x0101030c, 0x0101030d
    };
    /**
     * The id at index 1 here is the sole entry of styleableOf1e and the entry at index 0 of
     * styleableOf4a.
     */
    public static final int[] styleableOf2b = {
        0x010100d0, 0x01010199
    };
    public static final int[] styleableOf4a = {
        0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };
    /**
     * Has four entries, so only indices 0 to 3 are valid.
     */
    public static final int[] styleableOf4b = {
        0x01010119, 0x7f03042d, 0x7f03050a, 0x7f03050b
    };
    /**
     * Its first id is also the entry at index 2 of styleableOf14b.
     */
    public static final int[] styleableOf4c = {
        0x01010142, 0x7f030505, 0x7f030506, 0x7f030507
    };
    /**
     * Starts with 0x01010034, which is also the first entry of styleableOf22a, so index 0 reads
     * the same id in both arrays.
     */
    public static final int[] styleableOf7a = {
        0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
        0x01010170, 0x01010392, 0x01010393
    };
    /**
     * Holds 22 ids in ascending order. Four of them, 0x7f03023b, 0x7f030244, 0x7f0304b2 and
     * 0x7f0304e9, are at indices 16, 17, 20 and 21 here, but at indices 12 to 15 in
     * styleableOf16a.
     */
    public static final int[] styleableOf22a = {
        0x01010034, 0x7f030046, 0x7f030047, 0x7f030048,
        0x7f030049, 0x7f03004a, 0x7f0301ac, 0x7f0301ad,
        0x7f0301ae, 0x7f0301af, 0x7f0301b1, 0x7f0301b2,
        0x7f0301b3, 0x7f0301b4, 0x7f0301c3, 0x7f030219,
        0x7f03023b, 0x7f030244, 0x7f0302ae, 0x7f0302fe,
        0x7f0304b2, 0x7f0304e9
    };
    /**
     * The longest array here, with 127 ids at indices 0 to 126, listed in ascending order. Every
     * index constant declared above is at most 123, so each one is within its bounds.
     */
    public static final int[] styleableOf127a = {
        0x01010057, 0x010100ae, 0x7f030002, 0x7f030003,
        0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007,
        0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b,
        0x7f03000c, 0x7f03000d, 0x7f03000e, 0x7f030010,
        0x7f030011, 0x7f030012, 0x7f030013, 0x7f030014,
        0x7f030015, 0x7f030016, 0x7f030017, 0x7f030018,
        0x7f030019, 0x7f03001a, 0x7f03001b, 0x7f03001c,
        0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020,
        0x7f030021, 0x7f030022, 0x7f030026, 0x7f03002f,
        0x7f030030, 0x7f030031, 0x7f030032, 0x7f030045,
        0x7f03008b, 0x7f0300a5, 0x7f0300a6, 0x7f0300a7,
        0x7f0300a8, 0x7f0300a9, 0x7f0300ae, 0x7f0300af,
        0x7f0300d1, 0x7f0300db, 0x7f03012e, 0x7f03012f,
        0x7f030130, 0x7f030132, 0x7f030133, 0x7f030134,
        0x7f030135, 0x7f030146, 0x7f030148, 0x7f030152,
        0x7f03016e, 0x7f03019b, 0x7f03019c, 0x7f03019d,
        0x7f0301a2, 0x7f0301a7, 0x7f0301b8, 0x7f0301b9,
        0x7f0301bc, 0x7f0301bd, 0x7f0301be, 0x7f030266,
        0x7f030276, 0x7f030301, 0x7f030302, 0x7f030303,
        0x7f030304, 0x7f030307, 0x7f030308, 0x7f030309,
        0x7f03030a, 0x7f03030b, 0x7f03030c, 0x7f03030d,
        0x7f03030e, 0x7f03030f, 0x7f0303ab, 0x7f0303ac,
        0x7f0303ad, 0x7f0303c3, 0x7f0303c5, 0x7f0303d7,
        0x7f0303d9, 0x7f0303da, 0x7f0303db, 0x7f0303fb,
        0x7f0303fc, 0x7f0303fd, 0x7f0303fe, 0x7f030424,
        0x7f030425, 0x7f03048d, 0x7f0304c9, 0x7f0304cb,
        0x7f0304cc, 0x7f0304cd, 0x7f0304cf, 0x7f0304d0,
        0x7f0304d1, 0x7f0304d2, 0x7f0304dd, 0x7f0304de,
        0x7f03051b, 0x7f03051c, 0x7f03051e, 0x7f03051f,
        0x7f03054f, 0x7f03055d, 0x7f03055e, 0x7f03055f,
        0x7f030560, 0x7f030561, 0x7f030562, 0x7f030563,
        0x7f030564, 0x7f030565, 0x7f030566
    };
    public static final int[] styleableOf1c = {
        0x7f030033
    };
    /**
     * Each entry is one more than the one before it, so the entry at index i is 0x7f0300c2 + i.
     * For example, index 9 gives 0x7f0300cb, the last entry.
     */
    public static final int[] styleableOf10a = {
        0x7f0300c2, 0x7f0300c3, 0x7f0300c4, 0x7f0300c5,
        0x7f0300c6, 0x7f0300c7, 0x7f0300c8, 0x7f0300c9,
        0x7f0300ca, 0x7f0300cb
    };
    /**
     * Its first id, 0x010101a5, is also the first entry of styleableOf2d.
     */
    public static final int[] styleableOf5a = {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f030034,
        0x7f0302aa
    };
    public static final int[] styleableOf4d = {
        0x01010107, 0x7f0300aa, 0x7f0300b0, 0x7f0300b1
    };
    /**
     * Its first 13 entries, from index 0 to 12, match those of styleableOf108a and
     * styleableOf122a. After that the arrays differ: 0x0101031f is at index 13 here and in
     * styleableOf108a, but at index 15 in styleableOf122a, which has two extra ids before it.
     */
    public static final int[] styleableOf124a = {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
        0x01010140, 0x0101031f, 0x01010320, 0x01010321,
        0x01010322, 0x01010323, 0x01010324, 0x01010325,
        0x01010326, 0x01010327, 0x01010328, 0x010103b5,
        0x010103b6, 0x010103fa, 0x01010440, 0x7f030038,
        0x7f030039, 0x7f030074, 0x7f030075, 0x7f030076,
        0x7f0300cd, 0x7f03015a, 0x7f03015b, 0x7f0301ab,
        0x7f030224, 0x7f030225, 0x7f030226, 0x7f030227,
        0x7f030228, 0x7f030229, 0x7f03022a, 0x7f03022b,
        0x7f03022c, 0x7f03022d, 0x7f03022e, 0x7f03022f,
        0x7f030230, 0x7f030232, 0x7f030233, 0x7f030234,
        0x7f030235, 0x7f030236, 0x7f03024c, 0x7f0302b9,
        0x7f0302ba, 0x7f0302bb, 0x7f0302bc, 0x7f0302bd,
        0x7f0302be, 0x7f0302bf, 0x7f0302c0, 0x7f0302c1,
        0x7f0302c2, 0x7f0302c3, 0x7f0302c4, 0x7f0302c5,
        0x7f0302c6, 0x7f0302c7, 0x7f0302c8, 0x7f0302c9,
        0x7f0302ca, 0x7f0302cb, 0x7f0302cc, 0x7f0302cd,
        0x7f0302ce, 0x7f0302cf, 0x7f0302d0, 0x7f0302d1,
        0x7f0302d2, 0x7f0302d3, 0x7f0302d4, 0x7f0302d5,
        0x7f0302d6, 0x7f0302d7, 0x7f0302d8, 0x7f0302d9,
        0x7f0302da, 0x7f0302db, 0x7f0302dc, 0x7f0302dd,
        0x7f0302de, 0x7f0302df, 0x7f0302e0, 0x7f0302e1,
        0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5,
        0x7f0302e6, 0x7f0302e8, 0x7f0302e9, 0x7f0302ea,
        0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee,
        0x7f0302ef, 0x7f0302f0, 0x7f0302f3, 0x7f0302fa,
        0x7f030384, 0x7f030385, 0x7f0303b3, 0x7f0303bc,
        0x7f0303c1, 0x7f0303d0, 0x7f0303d1, 0x7f0303d2,
        0x7f03052f, 0x7f030531, 0x7f030533, 0x7f030554
    };
    /**
     * Holds 115 ids at indices 0 to 114. The id 0x7f030157, which is the only entry of
     * styleableOf1g, is at index 34 here.
     */
    public static final int[] styleableOf115a = {
        0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
        0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8,
        0x010100f9, 0x010100fa, 0x0101011f, 0x01010120,
        0x0101013f, 0x01010140, 0x010103b3, 0x010103b4,
        0x010103b5, 0x010103b6, 0x01010440, 0x0101053b,
        0x0101053c, 0x7f030074, 0x7f030075, 0x7f030076,
        0x7f0300cd, 0x7f0300f2, 0x7f0300f3, 0x7f0300f4,
        0x7f0300f5, 0x7f0300f6, 0x7f030157, 0x7f03015a,
        0x7f03015b, 0x7f030224, 0x7f030225, 0x7f030226,
        0x7f030227, 0x7f030228, 0x7f030229, 0x7f03022a,
        0x7f03022b, 0x7f03022c, 0x7f03022d, 0x7f03022e,
        0x7f03022f, 0x7f030230, 0x7f030232, 0x7f030233,
        0x7f030234, 0x7f030235, 0x7f030236, 0x7f03024c,
        0x7f0302b1, 0x7f0302b9, 0x7f0302ba, 0x7f0302bb,
        0x7f0302bc, 0x7f0302bd, 0x7f0302be, 0x7f0302bf,
        0x7f0302c0, 0x7f0302c1, 0x7f0302c2, 0x7f0302c3,
        0x7f0302c4, 0x7f0302c5, 0x7f0302c6, 0x7f0302c7,
        0x7f0302c8, 0x7f0302c9, 0x7f0302ca, 0x7f0302cb,
        0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf,
        0x7f0302d0, 0x7f0302d1, 0x7f0302d2, 0x7f0302d3,
        0x7f0302d4, 0x7f0302d5, 0x7f0302d6, 0x7f0302d7,
        0x7f0302d8, 0x7f0302d9, 0x7f0302da, 0x7f0302db,
        0x7f0302dc, 0x7f0302dd, 0x7f0302de, 0x7f0302df,
        0x7f0302e0, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3,
        0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e8,
        0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec,
        0x7f0302ed, 0x7f0302ee, 0x7f0302ef, 0x7f0302f0,
        0x7f0302f3, 0x7f0302f4, 0x7f0302fa
    };
    public static final int[] styleableOf4e = {
        0x7f0303dc, 0x7f0303dd, 0x7f0303de, 0x7f0303df
    };
    public static final int[] styleableOf2c = {
        0x7f03015d, 0x7f0303c0
    };
    /**
     * Holds 108 ids. It shares the early entries of styleableOf124a but leaves out some later
     * ones, so from about index 34 on, the same id usually sits at a lower index here than there.
     */
    public static final int[] styleableOf108a = {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
        0x01010140, 0x0101031f, 0x01010320, 0x01010321,
        0x01010322, 0x01010323, 0x01010324, 0x01010325,
        0x01010326, 0x01010327, 0x01010328, 0x010103b5,
        0x010103b6, 0x010103fa, 0x01010440, 0x7f030038,
        0x7f030039, 0x7f030074, 0x7f030075, 0x7f030076,
        0x7f0300cd, 0x7f03015a, 0x7f0301ab, 0x7f030224,
        0x7f030225, 0x7f030226, 0x7f030227, 0x7f030228,
        0x7f030229, 0x7f03022a, 0x7f03022b, 0x7f03022c,
        0x7f03022d, 0x7f03022e, 0x7f03022f, 0x7f030230,
        0x7f030232, 0x7f030233, 0x7f030234, 0x7f030235,
        0x7f030236, 0x7f03024c, 0x7f0302b9, 0x7f0302ba,
        0x7f0302bb, 0x7f0302bf, 0x7f0302c3, 0x7f0302c4,
        0x7f0302c5, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca,
        0x7f0302cb, 0x7f0302cc, 0x7f0302cd, 0x7f0302ce,
        0x7f0302cf, 0x7f0302d0, 0x7f0302d1, 0x7f0302d2,
        0x7f0302d3, 0x7f0302d6, 0x7f0302db, 0x7f0302dc,
        0x7f0302df, 0x7f0302e0, 0x7f0302e1, 0x7f0302e2,
        0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6,
        0x7f0302e8, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb,
        0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302ef,
        0x7f0302f0, 0x7f0302f3, 0x7f0302fa, 0x7f030384,
        0x7f030385, 0x7f030386, 0x7f0303b3, 0x7f0303bc,
        0x7f0303c1, 0x7f0303d0, 0x7f0303d1, 0x7f0303d2,
        0x7f03052f, 0x7f030531, 0x7f030533, 0x7f030554
    };
    /**
     * Two extra ids, 0x010101b5 and 0x010101b6, sit at indices 13 and 14. They push every later
     * shared id two places higher than in styleableOf124a.
     */
    public static final int[] styleableOf122a = {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
        0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
        0x01010320, 0x01010321, 0x01010322, 0x01010323,
        0x01010324, 0x01010325, 0x01010326, 0x01010327,
        0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
        0x01010440, 0x7f030038, 0x7f030039, 0x7f030074,
        0x7f030075, 0x7f030076, 0x7f0300cd, 0x7f030156,
        0x7f03015a, 0x7f03015b, 0x7f030197, 0x7f0301ab,
        0x7f030224, 0x7f030225, 0x7f030226, 0x7f030227,
        0x7f030228, 0x7f030229, 0x7f03022a, 0x7f03022b,
        0x7f03022c, 0x7f03022d, 0x7f03022e, 0x7f03022f,
        0x7f030230, 0x7f030232, 0x7f030233, 0x7f030234,
        0x7f030235, 0x7f030236, 0x7f03024c, 0x7f0302b9,
        0x7f0302ba, 0x7f0302bb, 0x7f0302bc, 0x7f0302bd,
        0x7f0302be, 0x7f0302bf, 0x7f0302c0, 0x7f0302c1,
        0x7f0302c2, 0x7f0302c3, 0x7f0302c4, 0x7f0302c5,
        0x7f0302c6, 0x7f0302c7, 0x7f0302c8, 0x7f0302c9,
        0x7f0302ca, 0x7f0302cc, 0x7f0302cd, 0x7f0302ce,
        0x7f0302cf, 0x7f0302d0, 0x7f0302d1, 0x7f0302d2,
        0x7f0302d3, 0x7f0302d4, 0x7f0302d5, 0x7f0302d6,
        0x7f0302d7, 0x7f0302d8, 0x7f0302d9, 0x7f0302da,
        0x7f0302db, 0x7f0302dc, 0x7f0302dd, 0x7f0302de,
        0x7f0302df, 0x7f0302e0, 0x7f0302e1, 0x7f0302e3,
        0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e8,
        0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec,
        0x7f0302ed, 0x7f0302ee, 0x7f0302ef, 0x7f0302f0,
        0x7f0302f3, 0x7f0302fa, 0x7f030384, 0x7f030385,
        0x7f0303b3, 0x7f0303bc, 0x7f0303c1, 0x7f0303d2,
        0x7f030531, 0x7f030533
    };
    /**
     * Holds eleven ids, so indices 0 to 10 are valid.
     */
    public static final int[] styleableOf11a = {
        0x7f030041, 0x7f030184, 0x7f030185, 0x7f030186,
        0x7f030187, 0x7f030188, 0x7f030189, 0x7f03018b,
        0x7f03018c, 0x7f03018d, 0x7f03035d
    };
    public static final int[] styleableOf8b = {
        0x7f03003e, 0x7f03003f, 0x7f030073, 0x7f03012d,
        0x7f0301b0, 0x7f030249, 0x7f030423, 0x7f0304f9
    };
    /**
     * Holds seven ids that each go up by one, from 0x7f03023c at index 0 to 0x7f030242 at index 6.
     */
    public static final int[] styleableOf7b = {
        0x7f03023c, 0x7f03023d, 0x7f03023e, 0x7f03023f,
        0x7f030240, 0x7f030241, 0x7f030242
    };
    public static final int[] styleableOf10b = {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
        0x01010570, 0x7f03023a, 0x7f030243, 0x7f030244,
        0x7f030245, 0x7f030538
    };
    public static final int[] styleableOf12a = {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
        0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
        0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    /**
     * Has two entries. The first is shared with styleableOf5a.
     */
    public static final int[] styleableOf2d = {
        0x010101a5, 0x01010514
    };
    public static final int[] styleableOf14a = {
        0x7f030036, 0x7f030082, 0x7f03009c, 0x7f03016d,
        0x7f030181, 0x7f030277, 0x7f030278, 0x7f030279,
        0x7f03027a, 0x7f0303a1, 0x7f0303e8, 0x7f0303e9,
        0x7f0303f0, 0x7f030556
    };
    public static final int[] styleableOf19a = {
        0x0101031f, 0x01010320, 0x01010321, 0x01010322,
        0x01010323, 0x01010324, 0x01010325, 0x01010326,
        0x01010327, 0x01010328, 0x010103fa, 0x01010440,
        0x7f030183, 0x7f030248, 0x7f030384, 0x7f030386,
        0x7f03052f, 0x7f030531, 0x7f030533
    };
    /**
     * Its first 16 entries are the same as in styleableOf21b, but the last five are shifted by one
     * id. Index 16 reads 0x7f030558 here but 0x7f030557 in styleableOf21b.
     */
    public static final int[] styleableOf21a = {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324,
        0x01010325, 0x01010326, 0x01010327, 0x01010328,
        0x010103fa, 0x01010440, 0x7f030183, 0x7f030248,
        0x7f030384, 0x7f030386, 0x7f030531, 0x7f030533,
        0x7f030558, 0x7f030559, 0x7f03055a, 0x7f03055b,
        0x7f03055c
    };
    /**
     * Another empty array, a separate object from styleableOf0a. Any index read on it throws.
     */
    public static final int[] styleableOf0b = new int[0];
    public static final int[] styleableOf0c = new int[0];
    public static final int[] styleableOf0d = new int[0];
    /**
     * Holds twelve ids, indices 0 to 11.
     */
    public static final int[] styleableOf12b = {
        0x7f030183, 0x7f0301ab, 0x7f030248, 0x7f0302a7,
        0x7f030386, 0x7f0303b3, 0x7f0303b5, 0x7f0303b6,
        0x7f0303b7, 0x7f0303b8, 0x7f03041c, 0x7f030531
    };
    /**
     * Ends with the run 0x7f030557 to 0x7f03055b at indices 16 to 20, where styleableOf21a ends
     * with 0x7f030558 to 0x7f03055c.
     */
    public static final int[] styleableOf21b = {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324,
        0x01010325, 0x01010326, 0x01010327, 0x01010328,
        0x010103fa, 0x01010440, 0x7f030183, 0x7f030248,
        0x7f030384, 0x7f030386, 0x7f030531, 0x7f030533,
        0x7f030557, 0x7f030558, 0x7f030559, 0x7f03055a,
        0x7f03055b
    };
    public static final int[] styleableOf13a = {
        0x7f030248, 0x7f030386, 0x7f030387, 0x7f030388,
        0x7f030399, 0x7f03039b, 0x7f03039c, 0x7f030535,
        0x7f030536, 0x7f030537, 0x7f030551, 0x7f030552,
        0x7f030553
    };
    /**
     * Holds 76 ids, so indices 0 to 75 are valid. The index constants of 76 and above cannot be
     * used with it.
     */
    public static final int[] styleableOf76a = {
        0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
        0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
        0x010103b6, 0x7f030074, 0x7f030075, 0x7f030076,
        0x7f0300cd, 0x7f03015a, 0x7f03015b, 0x7f03024c,
        0x7f0302b9, 0x7f0302ba, 0x7f0302bb, 0x7f0302bc,
        0x7f0302bd, 0x7f0302be, 0x7f0302bf, 0x7f0302c0,
        0x7f0302c1, 0x7f0302c2, 0x7f0302c3, 0x7f0302c4,
        0x7f0302c5, 0x7f0302c6, 0x7f0302c7, 0x7f0302c8,
        0x7f0302c9, 0x7f0302ca, 0x7f0302cb, 0x7f0302cc,
        0x7f0302cd, 0x7f0302ce, 0x7f0302cf, 0x7f0302d0,
        0x7f0302d1, 0x7f0302d2, 0x7f0302d3, 0x7f0302d4,
        0x7f0302d5, 0x7f0302d6, 0x7f0302d7, 0x7f0302d8,
        0x7f0302d9, 0x7f0302da, 0x7f0302dc, 0x7f0302dd,
        0x7f0302de, 0x7f0302df, 0x7f0302e0, 0x7f0302e1,
        0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5,
        0x7f0302e6, 0x7f0302e8, 0x7f0302e9, 0x7f0302ea,
        0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee,
        0x7f0302ef, 0x7f0302f0, 0x7f0302f3, 0x7f0302fa,
        0x7f030354, 0x7f030358, 0x7f030362, 0x7f030366
    };
    public static final int[] styleableOf9a = {
        0x010100af, 0x010100c4, 0x01010126, 0x01010127,
        0x01010128, 0x7f0301a0, 0x7f0301a5, 0x7f03035a,
        0x7f030411
    };
    /**
     * Its first id, 0x010100b3, is the sole entry of styleableOf1a.
     */
    public static final int[] styleableOf4f = {
        0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };
    public static final int[] styleableOf2e = {
        0x010102ac, 0x010102ad
    };
    public static final int[] styleableOf6c = {
        0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
        0x010101df, 0x010101e0
    };
    /**
     * Holds 23 ids, indices 0 to 22.
     */
    public static final int[] styleableOf23a = {
        0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
        0x01010194, 0x010101de, 0x010101df, 0x010101e1,
        0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
        0x0101026f, 0x7f03000f, 0x7f030023, 0x7f030025,
        0x7f030035, 0x7f03015e, 0x7f030271, 0x7f030272,
        0x7f030398, 0x7f03040f, 0x7f030521
    };
    public static final int[] styleableOf9b = {
        0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
        0x0101012f, 0x01010130, 0x01010131, 0x7f0303c9,
        0x7f03047c
    };
    /**
     * Holds six ids that each go up by one, from 0x7f030367 to 0x7f03036c.
     */
    public static final int[] styleableOf6d = {
        0x7f030367, 0x7f030368, 0x7f030369, 0x7f03036a,
        0x7f03036b, 0x7f03036c
    };
    public static final int[] styleableOf10c = {
        0x7f030038, 0x7f030039, 0x7f0301ab, 0x7f030383,
        0x7f030385, 0x7f0303b3, 0x7f0303d0, 0x7f0303d1,
        0x7f0303d2, 0x7f030531
    };
    /**
     * Holds eight ids that each go up by one, so the entry at index i is 0x7f030379 + i.
     */
    public static final int[] styleableOf8c = {
        0x7f030379, 0x7f03037a, 0x7f03037b, 0x7f03037c,
        0x7f03037d, 0x7f03037e, 0x7f03037f, 0x7f030380
    };
    public static final int[] styleableOf2f = {
        0x7f03039a, 0x7f03039d
    };
    /**
     * Holds 25 ids. Its first four ids are also the first four entries of styleableOf16a and the
     * first three of styleableOf14c.
     */
    public static final int[] styleableOf25a = {
        0x01010095, 0x01010096, 0x01010097, 0x01010098,
        0x010100af, 0x0101014f, 0x01010164, 0x010103ac,
        0x01010535, 0x7f030088, 0x7f030089, 0x7f0303f2,
        0x7f0304d8, 0x7f0304d9, 0x7f0304da, 0x7f0304db,
        0x7f0304dc, 0x7f0304ea, 0x7f0304eb, 0x7f0304ec,
        0x7f0304ed, 0x7f0304f2, 0x7f0304f3, 0x7f0304f4,
        0x7f0304f5
    };
    public static final int[] styleableOf6e = {
        0x7f03003c, 0x7f030182, 0x7f0302b1, 0x7f03036d,
        0x7f030384, 0x7f030413
    };
    public static final int[] styleableOf2g = {
        0x7f030192, 0x7f0302b2
    };
    /**
     * Holds three ids that each go up by one, at indices 0 to 2.
     */
    public static final int[] styleableOf3a = {
        0x7f0304af, 0x7f0304b0, 0x7f0304b1
    };
    public static final int[] styleableOf2h = {
        0x7f0300fc, 0x7f0304ae
    };
    /**
     * Holds 19 ids, indices 0 to 18.
     */
    public static final int[] styleableOf19b = {
        0x7f030044, 0x7f0301a8, 0x7f0301a9, 0x7f0301aa,
        0x7f0302fd, 0x7f030350, 0x7f030357, 0x7f030389,
        0x7f030393, 0x7f03039f, 0x7f0303e7, 0x7f030427,
        0x7f030428, 0x7f030429, 0x7f03042a, 0x7f03042b,
        0x7f030523, 0x7f030524, 0x7f030525
    };
    public static final int[] styleableOf3b = {
        0x01010176, 0x010102c9, 0x7f0303a0
    };
    public static final int[] styleableOf1d = {
        0x7f03046c
    };
    public static final int[] styleableOf5b = {
        0x010100dc, 0x0101031f, 0x7f0302db, 0x7f030384,
        0x7f030554
    };
    public static final int[] styleableOf2i = {
        0x7f0303a2, 0x7f0303a8
    };
    /**
     * Holds 17 ids, indices 0 to 16.
     */
    public static final int[] styleableOf17a = {
        0x010100da, 0x0101011f, 0x01010220, 0x01010264,
        0x7f030102, 0x7f030155, 0x7f030193, 0x7f03024b,
        0x7f030273, 0x7f0302b0, 0x7f0303d3, 0x7f0303d4,
        0x7f0303f9, 0x7f0303fa, 0x7f030481, 0x7f03048a,
        0x7f030555
    };
    public static final int[] styleableOf5c = {
        0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
        0x7f0303c4
    };
    /**
     * Its second id, 0x7f03015c, is at index 1 here and at index 0 of styleableOf5d.
     */
    public static final int[] styleableOf2j = {
        0x010100d0, 0x7f03015c
    };
    /**
     * Equal in content to styleableOf6b, but a separate object. Writing to one leaves the other
     * unchanged.
     */
    public static final int[] styleableOf6f = {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196,
        0x0101030c, 0x0101030d
    };
    /**
     * Has one entry, at index 0. The same id is at index 1 of styleableOf2b and index 0 of
     * styleableOf4a.
     */
    public static final int[] styleableOf1e = {
        0x01010199
    };
    public static final int[] styleableOf1f = {
        0x7f030194
    };
    public static final int[] styleableOf14b = {
        0x01010124, 0x01010125, 0x01010142, 0x7f030414,
        0x7f030426, 0x7f03048b, 0x7f03048c, 0x7f03048e,
        0x7f0304ff, 0x7f030500, 0x7f030501, 0x7f030526,
        0x7f03052d, 0x7f03052e
    };
    /**
     * Holds 16 ids. Its last four entries, at indices 12 to 15, are also in styleableOf22a.
     */
    public static final int[] styleableOf16a = {
        0x01010095, 0x01010096, 0x01010097, 0x01010098,
        0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
        0x01010163, 0x01010164, 0x010103ac, 0x01010585,
        0x7f03023b, 0x7f030244, 0x7f0304b2, 0x7f0304e9
    };
    public static final int[] styleableOf14c = {
        0x01010095, 0x01010096, 0x01010097, 0x0101014f,
        0x01010161, 0x01010162, 0x01010163, 0x01010164,
        0x010103ac, 0x7f030088, 0x7f030089, 0x7f0304e0,
        0x7f0304ea, 0x7f0304eb
    };
    /**
     * Holds 30 ids, indices 0 to 29. It is the shortest array here that attrIndex29a fits.
     */
    public static final int[] styleableOf30a = {
        0x010100af, 0x01010140, 0x7f0300ab, 0x7f030122,
        0x7f030123, 0x7f03015f, 0x7f030160, 0x7f030161,
        0x7f030162, 0x7f030163, 0x7f030164, 0x7f030310,
        0x7f030312, 0x7f030352, 0x7f03035b, 0x7f03038d,
        0x7f03038e, 0x7f0303c4, 0x7f030482, 0x7f030484,
        0x7f030485, 0x7f03050c, 0x7f030510, 0x7f030511,
        0x7f030512, 0x7f030513, 0x7f030514, 0x7f030515,
        0x7f030517, 0x7f030518
    };
    /**
     * Holds twelve ids. Its run from 0x01010320 to 0x01010328 starts at index 0, while the same
     * run starts at index 1 of styleableOf19a.
     */
    public static final int[] styleableOf12c = {
        0x01010320, 0x01010321, 0x01010322, 0x01010323,
        0x01010324, 0x01010325, 0x01010326, 0x01010327,
        0x01010328, 0x010103fa, 0x01010440, 0x7f03052f
    };
    public static final int[] styleableOf11b = {
        0x010100d0, 0x7f03004b, 0x7f030158, 0x7f030159,
        0x7f0301ba, 0x7f0302b2, 0x7f030381, 0x7f0303b3,
        0x7f030466, 0x7f030530, 0x7f030532
    };
    public static final int[] styleableOf5d = {
        0x7f03015c, 0x7f0303e1, 0x7f0303e2, 0x7f0303e3,
        0x7f0303e4
    };
    /**
     * Holds five ids, indices 0 to 4.
     */
    public static final int[] styleableOf5e = {
        0x01010000, 0x010100da, 0x7f0303a4, 0x7f0303a7,
        0x7f0304f7
    };
    public static final int[] styleableOf3c = {
        0x010100d4, 0x7f030055, 0x7f030056
    };
    public static final int[] styleableOf3d = {
        0x010100d0, 0x010100f2, 0x010100f3
    };
    /**
     * Holds 15 ids, indices 0 to 14.
     */
    public static final int[] styleableOf15a = {
        0x010100d0, 0x7f030000, 0x7f030001, 0x7f0300fb,
        0x7f0301ba, 0x7f030274, 0x7f030275, 0x7f030381,
        0x7f030386, 0x7f03039e, 0x7f0303b3, 0x7f030403,
        0x7f030530, 0x7f030549, 0x7f030550
    };
    /**
     * Has one entry, at index 0. The same id is at index 34 of styleableOf115a.
     */
    public static final int[] styleableOf1g = {
        0x7f030157
    };
}
