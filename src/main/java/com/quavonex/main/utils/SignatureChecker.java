package com.quavonex.main.utils;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

import app.core.UserSession;

/**
 * Anti-piracy check: the installed package's signing certificate must be the original's.
 */
public class SignatureChecker {

    /**
     * SHA-256 of the original signing certificate, in upper-case hex. The value is not part of
     * this source, so no certificate matches it and every build is refused.
     */
    private static final String ORIGINAL_CERT_SHA256 = "";

    public static boolean isOriginalApp() {
        Application application = UserSession.getInstance().getApplication();
        if (application == null) {
            return false;
        }
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return false;
            }
            for (Signature signature : info.signatures) {
                if (ORIGINAL_CERT_SHA256.equals(sha256(signature.toByteArray()))) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    private static String sha256(byte[] data) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
