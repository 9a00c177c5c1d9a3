package com.valnetec.ad.core.utils;

import java.util.Map;

public class AdConfig {
    /**
     * The key's value as an int, or the default when it is missing or not a number.
     */
    public static int intValue(Map<String, String> config, String key, int defaultValue) {
        try {
            return Integer.parseInt(config.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
