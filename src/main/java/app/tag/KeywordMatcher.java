/*
 * Finds which words in a list occur inside a single keyword string. The keyword is a static field,
 * so a setKeyword call through either alias of the one instance changes matching for every caller.
 */
package app.tag;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.text.StringsKt;

public final class KeywordMatcher {
    public static String keyword;
    public final static KeywordMatcher INSTANCE = new KeywordMatcher();
    public final static KeywordMatcher instance = INSTANCE;

    public final void setKeyword(String keyword) {
        KeywordMatcher.keyword = keyword;
    }

    // Returns the positions of the words that the keyword contains
    public final HashSet<Integer> matchIndexes(ArrayList<String> words) {
        HashSet<Integer> wrongIndexes = new HashSet<>();
        // A null or empty keyword, or a null list, gives an empty set.
        if (!TextUtils.isEmpty(keyword) && words != null) {
            int i = 0;
            for (String word : words) {
                // The search is case-sensitive and looks for the word inside the keyword, not the
                // reverse; for keyword "redcar", the words car and blue give {0}, and an empty
                // word always matches.
                boolean b = keyword != null ? StringsKt.contains(keyword, word, false) : false;
                if (b) {
                    wrongIndexes.add(i);
                }
                i++;
            }
        }
        return wrongIndexes;
    }
}
