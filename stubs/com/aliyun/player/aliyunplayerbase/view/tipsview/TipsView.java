/*
 * Stand-in for the Aliyun player demo module (not served by the registry): only the tip-click
 * listener type that the app implements. No tips view is drawn here.
 */
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public final class TipsView {

    private TipsView() {
    }

    public interface OnTipClickListener {
        void onStopPlay();

        void onContinuePlay();

        void onRefreshSts();

        void onWait();

        void onReplay();

        void onExit();

        void onRetryPlay(int playerErrorCode);
    }
}
