/*
 * Implements the RC4 stream cipher. createState runs the key schedule to build a 256-entry
 * permutation, and crypt XORs the data with the keystream while advancing the State, so one call
 * both encrypts and decrypts. decrypt joins the two with a built-in key.
 */
package common.util;

public class Rc4Cipher {

    /**
     * Holds the permutation and both indices between calls, so successive crypt calls on one State
     * continue a single keystream.
     */
    public static class State {
        public int jIndex;
        public int iIndex;
        public int[] sBox = new int[256];

        public State() {
        }
    }

    /**
     * Overwrites data in place and returns the same array; null data or a null state yields null.
     */
    public static byte[] crypt(byte[] data, State state) {
        if ((data == null) || (state == null)) {
            return null;
        }
        int i = state.iIndex;
        int j = state.jIndex;
        for (int k = 0; k < data.length; k++) {
            i = (i + 1) % 256;
            j = (j + state.sBox[i]) % 256;
            int i3 = state.sBox[i];
            state.sBox[i] = state.sBox[j];
            state.sBox[j] = i3;
            byte b = data[k];
            int n = state.sBox[((state.sBox[i] + state.sBox[j]) % 256)];
            data[k] = ((byte) (b ^ n));
        }
        state.iIndex = i;
        state.jIndex = j;
        return data;
    }

    public static State createState(String key) {
        if (key == null) {
            return null;
        }
        State state = new State();
        for (int i = 0; i < 256; i++) {
            state.sBox[i] = i;
        }
        state.iIndex = 0;
        state.jIndex = 0;
        int j = 0;
        // position in the key
        int i1 = 0;
        // swap index
        int i2 = 0;
        // Key characters are used cyclically; an empty key makes charAt throw, so the method
        // returns null.
        while (j < 256) {
            try {
                char c = key.charAt(i1);
                i2 = (c + state.sBox[j] + i2) % 256;
                int i3 = state.sBox[j];
                state.sBox[j] = state.sBox[i2];
                state.sBox[i2] = i3;
                i1++;
                i1 %= key.length();
                j++;
            } catch (Exception e) {
                return null;
            }
        }
        return state;
    }

    public static byte[] decrypt(byte[] data) {
        if (data == null) {
            return null;
        }
        // A fresh state is made on every call, so each buffer is decrypted from the start of the
        // keystream.
        State state = createState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
        if (state != null) {
            return crypt(data, state);
        }
        return null;
    }
}
