/*
 * Carries the values returned by the play-video endpoint for one node: a video id, play auth, an
 * access key pair with security token, and the saved progress. Every field has a plain getter and
 * setter, so a caller can also fill an instance by hand.
 */
package com.quavonex.course.network.model;

public class CourseVideoParams {
    private String accessKeyId;

    private String accessKeySecret;

    private String playauth;

    private double progress;

    private String securityToken;

    private String vid;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    /**
     * Reads the field playauth, whose JSON key and setter keep that lowercase spelling.
     */
    public String getPlayAuth() {
        return playauth;
    }

    public double getProgress() {
        return progress;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getVid() {
        return vid;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setPlayauth(String playauth) {
        this.playauth = playauth;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
