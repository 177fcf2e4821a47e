/*
 * Reads an Android system property by reflection on android.os.SystemProperties.get, and returns
 * defaultValue when the class, the method or the call fails.
 */
package common.util;

import java.lang.reflect.Method;

public class SystemPropertyReader {
	public static String getSystemProperty(String key, String defaultValue) {
		try {
			Class cls = Class.forName("android.os.SystemProperties");
			Method method = cls.getMethod("get", String.class, String.class);
			// The receiver is ignored for a static method, so passing the class object is
			// harmless.
			Object receiver = cls;
			Object keyArg = key;
			Object defaultArg = defaultValue;
			String value = (String) method.invoke(receiver, keyArg, defaultArg);
			return value;
		} catch (Exception e) {
			// fall back to the default value
		}
		return defaultValue;

	}
}
