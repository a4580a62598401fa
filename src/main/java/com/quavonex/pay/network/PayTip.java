package com.quavonex.pay.network;

import java.io.Serializable;

public class PayTip implements Serializable {

    @x5.c_2("buttonName")
    private String buttonName;

    @x5.c_2("bottomPic")
    private String bottomPic;


    @x5.c_2("content")
    private String content;

    @x5.c_2("leftPic")
    private String leftPic;
    /**
     * The server sends this as a number rather than a boolean.
     */
    @x5.c_2("isShow")
    private int show; // 1为显示
    @x5.c_2("rightPic")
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

    /**
     * Only 1 counts as shown. Any other number, including the default 0, means hidden.
     */
    public boolean isShow() {
        return show==1;
    }
}
