/*
 * Stand-in for the RichText link-fix callback (not served by any registry): called once for each
 * link in the rendered text, before it is shown.
 */
package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.LinkHolder;

public interface LinkFixCallback {
    void fix(LinkHolder holder);
}
