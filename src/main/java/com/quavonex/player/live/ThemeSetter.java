/*
 * Lets a component take a LivePlayerView.Theme through one setter.
 */
package com.quavonex.player.live;

public interface ThemeSetter {
    void setTheme(LivePlayerView.Theme theme);
}
