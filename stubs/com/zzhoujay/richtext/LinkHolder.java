/*
 * Stand-in for com.zzhoujay.richtext.LinkHolder (not served by any registry). The app names it
 * both LinkHolder and d_2; this subclass makes one object usable under either name, so the
 * link-fix callback always receives a LinkHolder.
 */
package com.zzhoujay.richtext;

public class LinkHolder extends d_2 {

    LinkHolder(String url) {
        super(url);
    }
}
