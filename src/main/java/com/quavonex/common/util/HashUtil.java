/*
 * Turns strings into lowercase hex digests: md5 with an optional charset, and sha256 with the
 * platform default charset. Each digest is written as two hex characters per byte. md5 uses the
 * table-based bytesToHex/byteToHex pair, and sha256 uses toHexString. A missing algorithm gives
 * null, and for md5 so does any other exception inside its try.
 */
package com.quavonex.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * hash 的工具类.
 */
public class HashUtil {
    private static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    /**
     * 对文档进行MD5加密.
     *
     * @param origin
     *            需加密的字符串内容
     * @param charsetname
     *            字符串编码，如UTF-8
     * @return 加密后的字符串内容
     */
    public static String md5(String origin, String charsetname) {
        String resultString = null;
        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset name falls back to getBytes() with the platform default
            // charset. An unknown name throws inside the try, so the method returns null.
            if ((charsetname == null) || "".equals(charsetname))
                resultString = bytesToHex(md.digest(resultString.getBytes()));
            else
                resultString = bytesToHex(md.digest(resultString
                        .getBytes(charsetname)));
        } catch (Exception ex) {
            resultString = null;
        }
        return resultString;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        for (int i = 0; i < bytes.length; i++) {
            md5str.append( HashUtil.byteToHex(bytes[i]));
        }
        return md5str.toString();
    }

    /**
     * Java bytes are signed, so a negative value is moved into 0..255 by adding 256 before it is
     * split into its high and low nibbles. Example: byte -1 becomes 255, and 255/16 = 15 and
     * 255%16 = 15 give "ff". Byte 10 gives 0 and 10, which is "0a".
     */
    private static String byteToHex(byte b) {
        //Returns a hex string representation of b.
        int d1;
        int d2;
        d1 = b;
        if(d1<0){
            d1=256+d1;
        }
        d1=d1/16;//d1存放高4位
        d2 = b;//d2存放低4位;
        if(d2<0){
            d2 = 256 + d2;
        }
        d2 = d2 % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2] ;
    }

    public static String toHexString(byte[] b) {
        String hs = "";
        String tmp = "";
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF gives the unsigned value. Integer.toHexString drops leading zeros,
            // so a one-digit result such as "a" for 10 is padded to "0a" to keep two characters
            // per byte.
            tmp = (Integer.toHexString(b[n] & 0XFF));
            if (tmp.length() == 1) {
                hs = hs + "0" + tmp;
            } else {
                hs = hs + tmp;
            }
        }
        return hs;
    }

    /**
     * 对文档进行SHA加密.
     * @param strSrc 待加密的文档内容
     * @return
     */
    public static String sha256(String strSrc) {
        MessageDigest md = null;
        String strDes = null;

        byte[] bt = strSrc.getBytes();
        try {
            md = MessageDigest.getInstance("SHA-256");
            md.update(bt);
            strDes = toHexString(md.digest()); // to HexString
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return strDes;
    }
}
