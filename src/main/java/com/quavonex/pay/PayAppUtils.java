/*
 * Checks by package name whether an app is installed, delegating to utilcode's AppUtils; one
 * wrapper tests a fixed package.
 */
package com.quavonex.pay;

/**
 * 获取APP信息工具
 */
public class PayAppUtils {
    /**
     * 判断app是否安装
     * @param packageName 包名
     */
    public static boolean isAppInstalled(String packageName){
        return com.blankj.utilcode.util.AppUtils.isAppInstalled(packageName);
    }

    public static boolean isWeChatInstalled() {
        return isAppInstalled("com.tencent.mm");
    }



}
