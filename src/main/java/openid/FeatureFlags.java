/*
 * Two global mutable switches, both off until some code sets them.
 */
package openid;

public class FeatureFlags {
    public static boolean isEnabled = false;
    public static boolean isDebug = false;
}
