package com.quavonex.main.network.model;

/**
 * Latest published version of the app, compared with the installed version code.
 */
public class AppVersion {

    private int versionCode;

    private String versionName;

    private String content;

    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
