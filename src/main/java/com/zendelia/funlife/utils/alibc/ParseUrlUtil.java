package com.zendelia.funlife.utils.alibc;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a URL's query into its parameters, e.g. "yoc://share?id=12&from=tb" gives
 * {id=12, from=tb}. Values are URL-decoded; a parameter without "=" maps to "".
 */
public class ParseUrlUtil {
    public Map<String, String> strUrlParas = new LinkedHashMap<>();

    public ParseUrlUtil(String url) {
        if (url == null) {
            return;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return;
        }
        int end = url.indexOf('#', start);
        String query = end < 0 ? url.substring(start + 1) : url.substring(start + 1, end);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = Uri.decode(eq < 0 ? pair : pair.substring(0, eq));
            strUrlParas.put(key, eq < 0 ? "" : Uri.decode(pair.substring(eq + 1)));
        }
    }
}
