/*
 * Static helpers for loosely typed maps such as parsed JSON. One builds a map from a
 * comma-separated key list. The others read a value and convert it.
 */
package com.syvono.utils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class UtilMap {

    /**
     * Keys come as one comma-separated text, e.g. map("gmtCreate, bizId", 1L, 2L).
     */
    public static Map<String, Object> map(String keys, Object... values) {
        // A HashMap keeps no key order, and a repeated key keeps the last value given for it.
        Map<String, Object> map = new HashMap<>();
        String[] names = keys.split(",");
        for (int i = 0; i < names.length; i++) {
            // Names are trimmed, so spaces after commas are fine. More keys than values throws
            // ArrayIndexOutOfBoundsException, and extra values are ignored.
            map.put(names[i].trim(), values[i]);
        }
        return map;
    }

    public static Integer getInt(Map<?, ?> map, String key) {
        Object value = map.get(key);
        if (value == null) {
            return null;
        }
        // Numbers are narrowed with intValue, so 1.9 gives 1. Text is trimmed and then parsed, so
        // "12 " gives 12, while "1.5" throws NumberFormatException.
        return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString().trim());
    }

    public static Long getLong(Map<?, ?> map, String key) {
        Object value = map.get(key);
        if (value == null) {
            return null;
        }
        return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString().trim());
    }

    public static String getString(Map<?, ?> map, String key) {
        Object value = map.get(key);
        return value == null ? null : value.toString();
    }

    /**
     * False when the key is absent, or its value is null, empty or only whitespace.
     */
    public static boolean isNotBlankString(Map<?, ?> map, String key) {
        return StringUtils.isNotBlank(getString(map, key));
    }
}
