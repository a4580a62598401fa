package com.quavonex.common.util;

import com.blankj.utilcode.util.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.core.UserSession;

public class RsaUtil  {

    private static final String CHARSET_UTF8 = "utf-8";

    /**
     * Encrypts with the session public key using RSA PKCS#1 v1.5, and the text bytes use the
     * default charset. Returns EncodeUtils.d's output read as UTF-8, null if that decoding fails, and
     * "ERROR" on any other failure.
     */
    public static String encrypt(String text) {
        try {
            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            PublicKey publicKey = parsePublicKey(UserSession.getInstance().getPublicKey());
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] plaintext = cipher.doFinal(text.getBytes());
            try {
                return new String(EncodeUtils.base64Encode(plaintext), CHARSET_UTF8);
            } catch (UnsupportedEncodingException e) {

            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "ERROR";
    }



    /**
     * The key string is passed through EncodeUtils.b and then parsed as an X.509 SubjectPublicKeyInfo.
     */
    private static PublicKey parsePublicKey(String pubKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        X509EncodedKeySpec bobPubKeySpec = new X509EncodedKeySpec(EncodeUtils.base64Decode(pubKey.getBytes()));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(bobPubKeySpec);
        return publicKey;
    }
}
