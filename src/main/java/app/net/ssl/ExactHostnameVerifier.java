package app.net.ssl;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public class ExactHostnameVerifier implements HostnameVerifier {

    public String expectedHost;

    public ExactHostnameVerifier(String host) {
        this.expectedHost = host;
    }

    /**
     * Accepts only a non-empty hostname that exactly and case-sensitively equals expectedHost and
     * whose session certificate OkHttp's hostname verifier accepts for that hostname.
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (TextUtils.isEmpty(hostname)) {
            return false;
        }

        return TextUtils.equals(expectedHost, hostname)
                && OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
