/*
 * Defines log level constants as GEnum values and looks them up by number or by name. Numbers
 * follow declaration order through a static counter, so inserting a constant shifts every later
 * value.
 */
package com.seldetia.platform.management.protocol.messageserver;

import com.seldetia.platform.commons.GEnum;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class LogLevel extends GEnum {
    /**
     * Must stay above the constants so it is 0 before the first constructor call.
     */
    private static int counter = 0;

    public static final LogLevel Unknown = new LogLevel("Unknown");

    public static final LogLevel Debug = new LogLevel("Debug");

    public static final LogLevel Info = new LogLevel("Info");

    public static final LogLevel Interaction = new LogLevel("Interaction");

    public static final LogLevel Error = new LogLevel("Error");

    public static final LogLevel Alarm = new LogLevel("Alarm");

    public static final LogLevel None = new LogLevel("None");

    /**
     * Sets the counter to value + 1, so the seven constants get Unknown 0, Debug 1, Info 2,
     * Interaction 3, Error 4, Alarm 5 and None 6.
     */
    private LogLevel(String name, int value) {
        super(value, name, LogLevel.class);
        counter = value + 1;
    }

    private LogLevel(String name) {
        this(name, counter++);
    }

    private static final Map<Object, LogLevel> enumMap = getEnumMap(LogLevel.class);

    private static final Set<LogLevel> enumValues = getEnumValues(LogLevel.class);

    public static Collection<LogLevel> values() {
        return enumValues;
    }

    /**
     * The int is boxed to Integer to serve as the map key.
     */
    public static LogLevel valueOf(int num) {
        return enumMap.get(num);
    }

    public static LogLevel valueOf(String val) {
        return (val != null) ? enumMap.get(val.toLowerCase(LOCALE_ENGLISH)) : null;
    }
}
