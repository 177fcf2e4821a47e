/*
 * Builds an SSLSocketFactory whose context uses the platform's default key and trust managers.
 */
package app.download;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class SslFactory {
    public static SSLSocketFactory createSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // 使用系统默认的证书校验
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Checked setup errors are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
