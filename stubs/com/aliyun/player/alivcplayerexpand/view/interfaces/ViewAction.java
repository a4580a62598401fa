/*
 * Stand-in for the Aliyun player demo module (not served by the registry): the contract of a
 * player control view, as the app's LiveControlView implements it.
 */
package com.aliyun.player.alivcplayerexpand.view.interfaces;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

public interface ViewAction {

    enum HideType {
        Normal,
        End
    }

    void reset();

    void show();

    void hide(HideType hideType);

    void setScreenModeStatus(AliyunScreenMode aliyunScreenMode);
}
