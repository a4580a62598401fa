/*
 * Stand-in for the JCore internal under the short name d_2 (JCore of the JPush push service, not
 * served by any registry) that builds the advertising-id interface descriptor. The vendor's
 * transformation is unknown, so the given string is returned as it is.
 */
package cn.jiguang.o;

public final class d_2 {

    private d_2() {
    }

    public static String R(String value) {
        return value;
    }
}
