/*
 * Stand-in for com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig, the Shanyan auth-screen UI config,
 * with its builder under the short name b_2 that the app uses (carrier one-click login, not served
 * by any registry). The auth screen is never shown by this stand-in, so the builder accepts every
 * setting and keeps none.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;

public class ShanYanUIConfig {

    private ShanYanUIConfig() {
    }

    public static class b_2 {

        public b_2 Q2(String navText) {
            return this;
        }

        public b_2 P2(Drawable navReturnImage) {
            return this;
        }

        public b_2 C2(Drawable logo) {
            return this;
        }

        public b_2 G2(int logoWidth) {
            return this;
        }

        public b_2 A2(int logoHeight) {
            return this;
        }

        public b_2 F2(int logoOffsetY) {
            return this;
        }

        public b_2 X2(int numberOffsetY) {
            return this;
        }

        public b_2 X3(int sloganOffsetY) {
            return this;
        }

        public b_2 r2(Drawable loginButton) {
            return this;
        }

        public b_2 u2(int loginButtonOffsetY) {
            return this;
        }

        public b_2 Q1(a_2 customView) {
            return this;
        }

        public b_2 C3(boolean privacyChecked) {
            return this;
        }

        public b_2 U1(String name, String url) {
            return this;
        }

        public b_2 W1(String name, String url) {
            return this;
        }

        public b_2 F3(String s1, String s2, String s3, String s4, String s5) {
            return this;
        }

        public b_2 T1(int baseColor, int linkColor) {
            return this;
        }

        public b_2 k2(boolean dialog, int width, int height, int offsetX, int offsetY,
                boolean bottom) {
            return this;
        }

        public ShanYanUIConfig R1() {
            return new ShanYanUIConfig();
        }
    }
}
