/*
 * Replaces each listed sensitive word in a text with as many asterisks as the word has characters.
 * The word list is a static list that other code fills and clears.
 */
package com.quavonex.chat;

import java.util.ArrayList;
import java.util.List;

public class SensitiveWordMasker {

    public static List<String> sensitiveWords = new ArrayList<>();

    private static String repeatStars(int count) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++) {
            sb.append("*");
        }
        return sb.toString();
    }

    public static String mask(String content) {
        // An empty list returns the content untouched.
        if (sensitiveWords.isEmpty()) {
            return content;
        }
        // Words are applied in list order, so an earlier replacement can change what a later word
        // still matches; for example "abc" becomes "***". The content must not be null once the
        // list has words.
        for (String word : sensitiveWords) {
            if (content.contains(word)) {
                content = content.replace(word, repeatStars(word.length()));
            }
        }

        return content;
    }
}
