/*
 * Stand-in for the JPush internal utility under the short name a_2 (JPush push service, not served by any registry): finds the
 * app's service that extends JCommonService, as declared in its manifest.
 */
package cn.jpush.android.bv;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import cn.jpush.android.service.JCommonService;

public final class a_2 {

    private a_2() {
    }

    /** Class name of the declared JCommonService subclass, or "" when there is none. */
    public static String d0(Context context) {
        ServiceInfo[] services;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            services = info.services;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        if (services == null) {
            return "";
        }
        for (ServiceInfo service : services) {
            try {
                Class<?> type = Class.forName(service.name, false, context.getClassLoader());
                if (JCommonService.class.isAssignableFrom(type)) {
                    return service.name;
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // not loadable: not a candidate
            }
        }
        return "";
    }
}
