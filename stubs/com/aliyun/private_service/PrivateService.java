/*
 * Stand-in for the Aliyun private service (not served by the registry): records that the app
 * initialised it and with which encrypt file. Nothing is verified or contacted.
 */
package com.aliyun.private_service;

import android.content.Context;

public final class PrivateService {
    private static volatile boolean initialized;
    private static volatile String encryptFilePath;

    private PrivateService() {
    }

    public static void initService(Context context, String encryptFilePath) {
        PrivateService.encryptFilePath = encryptFilePath;
        PrivateService.initialized = true;
    }
}
