/*
 * Encrypts text for the server and builds the cipher that both directions use. encrypt draws a
 * fresh random IV, encrypts the UTF-8 bytes, and returns Base64 of the IV followed by the cipher
 * text. cipher is shared with DataDecryptor, so both sides read the same key.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import appcontext.AppContextHolder;

import com.dravetix.paint.R;

/**
 * The protocol's encoding of the fields sent to the server (appId, appCode, appRand) and of the
 * envelope's data sent back: AES/CBC/PKCS5Padding with the server_key setting as key, a random
 * 16-byte IV put before the cipher text, the whole in Base64. The server uses the same scheme.
 */
public final class EncryptUtils {

    public static String encrypt(String text) {
        if (text == null) {
            // Null text passes through as null instead of being encrypted.
            return null;
        }
        try {
            byte[] iv = new byte[16];
            // A new IV on each call means the same text gives different output every time, so two
            // results cannot be compared to test whether their texts are equal.
            new SecureRandom().nextBytes(iv);
            byte[] cipherText = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + cipherText.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(cipherText, 0, out, iv.length, cipherText.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        // The key is read from resources on every call, so AppContextHolder must already hold a
        // context. The key's UTF-8 bytes must number 16, 24 or 32 for AES, or init throws.
        String key = AppContextHolder.getContext().getString(R.string.server_key);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
