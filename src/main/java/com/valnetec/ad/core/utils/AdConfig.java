/*
 * Reads an int from a string config; a missing key gives null, which parseInt rejects, so that
 * also returns the default.
 */
package com.valnetec.ad.core.utils;

import java.util.Map;

public class AdConfig {
    public static int intValue(Map<String, String> config, String key, int defaultValue) {
        try {
            return Integer.parseInt(config.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
