package com.syvono.utils;

import org.apache.commons.lang3.StringUtils;

public class UtilString {

    public static String stringFormatFixed(float value) {
        return String.format("%.2f", value);
    }

    /**
     * Also treats the text "null", as String.valueOf gives it for a null, as blank.
     */
    public static boolean isNotBlankCompatNull(String value) {
        return StringUtils.isNotBlank(value) && !"null".equals(value);
    }
}
