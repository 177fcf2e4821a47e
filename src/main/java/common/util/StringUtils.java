/*
 * Small string helpers: a polynomial hash, an empty check, and a login test built on that check.
 */
package common.util;

import java.util.regex.Pattern;

public class StringUtils {

	public static final Pattern controlCharPattern = Pattern.compile("([\t\r\n])+");

	/**
	 * Same base-31 polynomial as String.hashCode, with overflow wrapping; an empty string gives 0,
	 * and null throws on length().
	 */
	public static int computeHash(String value) {
		int i;
		int j;
		j = 0;
		int k = value.length();
		if (k > 0) {
			char[] chars = value.toCharArray();
			j = 0;
			for (i = 0; i < chars.length; i++)
				j = j * 31 + chars[i];
		}
		return j;
	}

	/**
	 * An account that needs verifying counts as signed in once it holds an app key.
	 */
	public static boolean getLoginState(String appKey) {
		return !isEmpty(appKey);
	}

	public static boolean isEmpty(String path) {
		return (path == null) || (path.length() <= 0);

	}
}
