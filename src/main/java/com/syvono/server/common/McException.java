/*
 * Unchecked exception that marks a request as refused, plus two static guards that throw it.
 */
package com.syvono.server.common;

import java.util.Map;

/**
 * A refused request; McExceptionHandler answers it as an McR failure.
 */
public class McException extends RuntimeException {

    public McException(String message) {
        super(message);
    }

    /**
     * Checks the keys in the given order and throws for the first one that is absent or null. A
     * null map fails on the first key, and an empty key list passes.
     */
    public static void assertParamException_Null(Map<?, ?> map, String... keys) {
        for (String key : keys) {
            if (map == null || map.get(key) == null) {
                throw new McException("缺少参数: " + key);
            }
        }
    }

    /**
     * Throws when condition is true, so callers pass the refusal case.
     */
    public static void assertAccessException(boolean condition, String message) {
        if (condition) {
            throw new McException(message);
        }
    }
}
