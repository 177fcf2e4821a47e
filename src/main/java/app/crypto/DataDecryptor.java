/*
 * Reverses EncryptUtils.encrypt: it decodes the Base64 text, takes the first 16 bytes as the IV,
 * and decrypts the rest with the shared cipher set-up into UTF-8 text.
 */
package app.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * Decrypts the envelope's data (see EncryptUtils for the scheme) back to its JSON text.
 */
public final class DataDecryptor {

    /**
     * Empty data gives null, read as a null bean. Data that is not this scheme's cipher text
     * throws, so the response fails instead of passing as an empty success.
     */
    public static String decrypt(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        byte[] in = Base64.decode(data, Base64.NO_WRAP);
        try {
            // doFinal reads from offset 16, so the IV is not decrypted as data. A
            // GeneralSecurityException from a bad key or bad padding is rethrown unchecked.
            byte[] plain = EncryptUtils.cipher(Cipher.DECRYPT_MODE, Arrays.copyOfRange(in, 0, 16))
                    .doFinal(in, 16, in.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
