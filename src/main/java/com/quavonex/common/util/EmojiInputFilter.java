package com.quavonex.common.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Drops emoji from typed or pasted text: characters outside the Basic Multilingual Plane
 * (surrogate pairs), the symbol and dingbat blocks, and variation selectors.
 */
public class EmojiInputFilter implements InputFilter {
    private static final Pattern EMOJI = Pattern.compile("[\\x{10000}-\\x{10ffff}\\u2600-\\u27bf\\ufe0f\\u200d]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence typed = source.subSequence(start, end);
        if (!EMOJI.matcher(typed).find()) {
            return null;
        }
        return EMOJI.matcher(typed).replaceAll("");
    }
}
