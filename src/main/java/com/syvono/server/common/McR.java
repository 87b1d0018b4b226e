package com.syvono.server.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * JSON reply of the controllers: code 200 on success, the failure's message otherwise.
 */
@Getter
@AllArgsConstructor
public class McR {

    private final int code;
    private final String message;
    private final Object data;

    public static McR success() {
        return success(null);
    }

    public static McR success(Object data) {
        return new McR(200, "success", data);
    }
}
