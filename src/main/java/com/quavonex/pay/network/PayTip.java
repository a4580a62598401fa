/*
 * Gson-mapped model for the tip returned by getPayTip: content text, a button name, three image
 * fields and a show flag, exposed through getters only.
 */
package com.quavonex.pay.network;

import java.io.Serializable;

public class PayTip implements Serializable {

    @com.google.gson.annotations.SerializedName("buttonName")
    private String buttonName;

    @com.google.gson.annotations.SerializedName("bottomPic")
    private String bottomPic;


    @com.google.gson.annotations.SerializedName("content")
    private String content;

    @com.google.gson.annotations.SerializedName("leftPic")
    private String leftPic;
    /**
     * Any value but 1, including the 0 left when the key is missing, makes isShow() false.
     */
    @com.google.gson.annotations.SerializedName("isShow")
    private int show; // 1为显示
    @com.google.gson.annotations.SerializedName("rightPic")
    private String rightPic;


    public String getBottomPic() {
        return bottomPic;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getLeftPic() {
        return leftPic;
    }

    public String getRightPic() {
        return rightPic;
    }

    public String getContent() {
        return content;
    }

    public boolean isShow() {
        return show==1;
    }
}
