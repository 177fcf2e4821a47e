/*
 * Three public static texts that are not final, so any code can reassign them; readers see
 * whatever value was set last, with no locking between threads.
 */
package app.sign;

/**
 * The three keys LoginChecker.verifySignature tests after the signing certificate. This build holds
 * no key: each field is a placeholder that is no part of the text the check compares it with, so
 * the key test never passes and the check stays in force. (An empty text would pass a "contains"
 * test, and null would throw, so neither is used.)
 */
public final class SignKeys {

    public static String key1 = "no key";
    public static String key2 = "no key";
    public static String key3 = "no key";

    private SignKeys() {
    }
}
