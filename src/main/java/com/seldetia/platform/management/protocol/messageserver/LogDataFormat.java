/*
 * Defines the log data format constants as GEnum values numbered in declaration order and looks
 * them up by number or by name. A static counter hands out the numbers, so the order of the
 * declarations fixes each value.
 */
package com.seldetia.platform.management.protocol.messageserver;

import com.seldetia.platform.commons.GEnum;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class LogDataFormat extends GEnum {
    private static int counter = 0;

    public static final LogDataFormat Hex = new LogDataFormat("Hex");

    public static final LogDataFormat String = new LogDataFormat("String");

    public static final LogDataFormat LogAttributes = new LogDataFormat("LogAttributes");

    public static final LogDataFormat TEvent = new LogDataFormat("TEvent");

    public static final LogDataFormat TMessage = new LogDataFormat("TMessage");

    /**
     * Sets the counter to one past the given value so later constants continue from it. No
     * constant here passes a value, so Hex is 0, String 1, LogAttributes 2, TEvent 3 and TMessage
     * 4.
     */
    private LogDataFormat(String name, int value) {
        super(value, name, LogDataFormat.class);
        counter = value + 1;
    }

    private LogDataFormat(String name) {
        this(name, counter++);
    }

    /**
     * Declared after all constants so that the map sees every one of them.
     */
    private static final Map<Object, LogDataFormat> enumMap = getEnumMap(LogDataFormat.class);

    private static final Set<LogDataFormat> enumValues = getEnumValues(LogDataFormat.class);

    public static Collection<LogDataFormat> values() {
        return enumValues;
    }

    public static LogDataFormat valueOf(int num) {
        return enumMap.get(num);
    }

    /**
     * Null input returns null; other text is lowercased with the English locale before the lookup.
     */
    public static LogDataFormat valueOf(String val) {
        return (val != null) ? enumMap.get(val.toLowerCase(LOCALE_ENGLISH)) : null;
    }
}
