/*
 * Parses text of the form "yyyy-MM-dd HH:mm:ss" as local time in the JVM's default zone. Text in
 * any other form throws DateTimeParseException.
 */
package com.syvono.utils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class UtilDateTime {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static Date parseDateTime(String text) {
        return Date.from(LocalDateTime.parse(text, DATE_TIME).atZone(ZoneId.systemDefault()).toInstant());
    }
}
