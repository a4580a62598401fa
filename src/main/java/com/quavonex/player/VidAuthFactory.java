/*
 * Builds an Aliyun VidAuth from a video id and a play-auth token, with the region always set to
 * cn-shanghai.
 */
package com.quavonex.player;

import com.aliyun.player.source.VidAuth;

public class VidAuthFactory {
    public static VidAuth createVidAuth(String vid,String playAuth) {
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(vid);
        vidAuth.setRegion("cn-shanghai");
        vidAuth.setPlayAuth(playAuth);
        return vidAuth;
    }

}
