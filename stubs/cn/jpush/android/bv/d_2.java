/*
 * Stand-in for the JPush internal string decoder under the short name d_2 (JPush push service, not served by any registry). The vendor's
 * encoding is unknown, so the bytes are read as UTF-8 text.
 */
package cn.jpush.android.bv;

import java.nio.charset.StandardCharsets;

public final class d_2 {

    private d_2() {
    }

    public static String b(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }
}
