/*
 * Stand-in for the JPush internal page check under the short name e_2 (JPush push service, not served by any registry). No page is
 * tracked by a push service here, so no page name matches.
 */
package cn.jpush.android.au;

public final class e_2 {

    private e_2() {
    }

    public static boolean p(String pageName) {
        return false;
    }
}
