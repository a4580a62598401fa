/*
 * Models one advertisement entry: a link, pictures, a name, a business id and two codes, type and
 * playType. The is* methods use these two codes to decide what the entry opens. A type of 2 marks
 * a course package; otherwise playType picks live, on-demand or promotional content.
 */
package com.quavonex.main.network.model;

import java.io.Serializable;
import java.util.List;

public class AdviseBean implements Serializable{

    private int type;
    private String url;
    private String androidPic;
    private String name;
    private int id;
    private Object iosPic;
    private Object iosPicList;
    private Object sort;
    /**
     * Picture URLs for Android; the splash screen shows element 0 and goes straight to main when
     * the list is empty.
     */
    private List<String> androidPicList;

    // playType: 1 点播视频 2 直播课程 3 宣传课程

    private int businessId;

    private int playType;

    public String getAndroidPic() {
        return androidPic;
    }

    public List<String> getAndroidPicList() {
        return androidPicList;
    }

    public int getBusinessId() {
        return businessId;
    }

    public int getId() {
        return id;
    }

    public Object getIosPic() {
        return iosPic;
    }

    public Object getIosPicList() {
        return iosPicList;
    }

    public String getName() {
        return name;
    }

    public Object getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Takes precedence over playType: each play check below returns false once type is 2.
     */
    public boolean isCoursePackage() {
        return type == 2;
    }

    /**
     * For example, type 1 with playType 2 is live, while type 2 with playType 2 is not; a playType
     * outside 1 to 3 matches no check.
     */
    public boolean isLive() {
        return !isCoursePackage() && playType == 2;
    }

    public boolean isPropaganda() {
        return !isCoursePackage() && playType == 3;
    }

    public boolean isVod() {
        return  !isCoursePackage() && playType == 1;
    }

    public void setAndroidPic(String androidPic) {
        this.androidPic = androidPic;
    }

    public void setAndroidPicList(List<String> androidPicList) {
        this.androidPicList = androidPicList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIosPic(Object iosPic) {
        this.iosPic = iosPic;
    }

    public void setIosPicList(Object iosPicList) {
        this.iosPicList = iosPicList;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
