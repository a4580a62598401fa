/*
 * Stand-in for the JPush internal in-app download task under the short name d_2 (JPush push service, not served by any registry),
 * with the fields the app reads (c message id, d download url, e app name, f app icon, g package
 * name, N swipe-cancel, P use-range, j download status).
 */
package cn.jpush.android.ar;

public class d_2 {

    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public boolean N;
    public boolean P;
    public int j;
}
