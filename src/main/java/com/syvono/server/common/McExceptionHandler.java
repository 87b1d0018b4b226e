/*
 * Catches an McException from any controller, logs its message as a warning, and answers with an
 * McR body holding code 500 and that message.
 */
package com.syvono.server.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class McExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(McExceptionHandler.class);

    @ExceptionHandler(McException.class)
    public McR handle(McException e) {
        log.warn("请求被拒绝, {}", e.getMessage());
        return new McR(500, e.getMessage(), null);
    }
}
