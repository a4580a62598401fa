/*
 * Gson-mapped playback and chat parameters for one course video, also Serializable so a filled
 * instance can travel through Java serialization. Most fields take JSON keys of the same name; the
 * annotated ones read "isH5", "h5Link" and "easpd" instead. The int flags become booleans through
 * the is* methods, where only the value 1 means true. Callers read the playback address or
 * credentials, the chat room and password, and the roster flags from one instance after a single
 * deserialization.
 */
package com.quavonex.course.network.model;

import com.quavonex.common.bean.StickyMessage;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CourseVideoParamsBean implements Serializable {
    private String vid;
    private String playAddress;//视聊原生地址
    @SerializedName("isH5")
    private int thirdPlatform;
    @SerializedName("h5Link")
    private String thirdPlatformAddress;//第三方平台地址
    @SerializedName("easpd")
    private String imPassword;//IM密码
    private String chatRoomId;//IM聊天室ID
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * The getter is spelled getPlayAuth, while the setter keeps the field's spelling, setPlayauth.
     */
    private String playauth;//播放凭证
    private int inBlackRoster;//是否被拉黑
    private int inSpeakForbidRoster;//是否被禁言
    private int liveStatus;//直播状态:1已开始
    private String realLiveTime;//真实上线时间
    /**
     * Kept as a plain double; no range is checked on set or on read.
     */
    private double progress;
    private int sceneType;
    /**
     * Stays null when the JSON has no liveNews key, so callers of getLiveNews must handle null as
     * well as an empty list.
     */
    private List<StickyMessage> liveNews;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getImPassword() {
        return imPassword;
    }

    public int getInBlackRoster() {
        return inBlackRoster;
    }

    public int getInSpeakForbidRoster() {
        return inSpeakForbidRoster;
    }

    public List<StickyMessage> getLiveNews() {
        return liveNews;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getPlayAddress() {
        return playAddress;
    }

    public String getPlayAuth() {
        return playauth;
    }

    public double getProgress() {
        return progress;
    }

    public String getRealLiveTime() {
        return realLiveTime;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getThirdPlatformAddress() {
        return thirdPlatformAddress;
    }

    public String getVid() {
        return vid;
    }

    /**
     * Only exactly 1 counts. A missing key leaves the int at 0, so an absent flag reads as not
     * banned, and so does any other value such as 2.
     */
    public boolean isBanned() {
        return inBlackRoster == 1;
    }

    /**
     * Same rule as the other flags: liveStatus 1 gives true, and 0 (also the default when the key
     * is missing) gives false.
     */
    public boolean isLive() {
        return liveStatus == 1;
    }

    public boolean isMuted() {
        return inSpeakForbidRoster == 1;
    }

    public boolean isThirdPlatform() {
        return thirdPlatform == 1;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setInBlackRoster(int inBlackRoster) {
        this.inBlackRoster = inBlackRoster;
    }

    public void setInSpeakForbidRoster(int inSpeakForbidRoster) {
        this.inSpeakForbidRoster = inSpeakForbidRoster;
    }

    public void setLiveNews(List<StickyMessage> liveNews) {
        this.liveNews = liveNews;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPlayAddress(String playAddress) {
        this.playAddress = playAddress;
    }

    public void setPlayauth(String playauth) {
        this.playauth = playauth;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setRealLiveTime(String realLiveTime) {
        this.realLiveTime = realLiveTime;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
