// Stand-in for the JD Kepler SDK (com.kepler.jd, a local library not in any registry): extra key-values sent
// along when a JD page is opened.
package com.kepler.jd.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeplerAttachParameter {
    private final Map<String, String> parameters = new LinkedHashMap<>();

    public void putKeplerAttachParameter(String key, String value) {
        if (key != null) parameters.put(key, value);
    }
}
