/*
 * Stand-in for the Aliyun private service (not served by the registry): the app initialises it
 * with its encrypt file; nothing is verified or contacted.
 */
package com.aliyun.private_service;

import android.content.Context;

public final class PrivateService {
    private PrivateService() {
    }

    public static void initService(Context context, String encryptFilePath) {
    }
}
