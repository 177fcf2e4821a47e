/*
 * Copies varargs strings into a new mutable ArrayList; a null array gives an empty list, while
 * null elements are kept.
 */
package app.permission;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    public static List<String> asList(String... strings) {
        List<String> result = new ArrayList<>();
        if (strings != null) {
            for (String s : strings) {
                result.add(s);
            }
        }
        return result;
    }
}
