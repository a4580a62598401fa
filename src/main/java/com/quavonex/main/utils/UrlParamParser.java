package com.quavonex.main.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlParamParser {

    /**
     * Returns the query parameters as a map, and an empty map for null, blank or query-less input.
     * Example: "p?x=1&y=&z" gives {x=1, y=""}, and z is dropped because it has no '='.
     */
    public static Map<String, String> parse(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null || "".equals(url.trim())) {
            return params;
        }
        // Keys and values are decoded one by one after splitting, so %26, %3D and %3F stay inside
        // them.
        String[] urlArray = url.split("[?]");
        // Exactly one '?' is required. Input with none or with more than one yields an empty map.
        if (urlArray.length != 2 || "".equals(urlArray[1].trim())) {
            return params;
        }
        //获取参数
        String[] paramArray = urlArray[1].split("&");
        if (paramArray == null || paramArray.length == 0) {
            return params;
        }
        //将映射保存到map中
        for (int i = 0; i < paramArray.length; i++) {
            if (paramArray[i] == null || !paramArray[i].trim().contains("=")) {
                continue;
            }
            String[] mapArray = paramArray[i].split("=");
            // "k=" splits to one element because String.split drops trailing empty strings, so k
            // maps to "".
            if (mapArray.length == 1) {
                params.put(decode(mapArray[0]), "");
            } else if (mapArray.length == 2 && !"".equals(mapArray[0].trim())) {
                params.put(decode(mapArray[0]), decode(mapArray[1]));
            }
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // A malformed escape such as a stray '%' is kept as it is.
        }
        return s;
    }
}
