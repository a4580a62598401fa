/*
 * Builds a content provider authority by appending ".provider" to the app's package name.
 */
package app.util;

import android.content.Context;

/**
 * 授权相关工具
 */
public class AuthorityUtils {

    /**
     * 获取provider的authority
     */
    public static String getProviderAuthority(Context context) {
        return context.getPackageName() + ".provider";
    }

}
