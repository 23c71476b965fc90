/*
 * Defines log category constants as GEnum values and looks them up by number or by name. Numbers
 * come from a counter, and an explicit value resets that counter.
 */
package com.seldetia.platform.management.protocol.messageserver;

import com.seldetia.platform.commons.GEnum;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class LogCategory extends GEnum {
    private static int counter = 0;

    public static final LogCategory Default = new LogCategory("Default");

    /**
     * The explicit 0 comes after Default has already taken 0, so Default and Application both
     * carry 0, Alarm gets 1 and Audit gets 2.
     */
    public static final LogCategory Application = new LogCategory("Application", 0);

    public static final LogCategory Alarm = new LogCategory("Alarm");

    public static final LogCategory Audit = new LogCategory("Audit");

    private LogCategory(String name, int value) {
        super(value, name, LogCategory.class);
        counter = value + 1;
    }

    private LogCategory(String name) {
        this(name, counter++);
    }

    private static final Map<Object, LogCategory> enumMap = getEnumMap(LogCategory.class);

    private static final Set<LogCategory> enumValues = getEnumValues(LogCategory.class);

    public static Collection<LogCategory> values() {
        return enumValues;
    }

    public static LogCategory valueOf(int num) {
        return enumMap.get(num);
    }

    /**
     * Lowercases the text with the English locale before the lookup; a null argument returns null
     * without reaching the map.
     */
    public static LogCategory valueOf(String val) {
        return (val != null) ? enumMap.get(val.toLowerCase(LOCALE_ENGLISH)) : null;
    }
}
