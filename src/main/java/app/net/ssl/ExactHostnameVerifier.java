package app.net.ssl;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class ExactHostnameVerifier implements HostnameVerifier {

    public String expectedHost;

    public ExactHostnameVerifier(String host) {
        this.expectedHost = host;
    }

    /**
     * Accepts only a non-empty hostname that exactly and case-sensitively equals expectedHost; the
     * session is never inspected.
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (TextUtils.isEmpty(hostname)) {
            return false;
        }

        return TextUtils.equals(expectedHost, hostname);
    }
}
