/*
 * Defines message priority constants as GEnum values and looks them up by number or by name. A
 * static counter numbers the constants in declaration order.
 */
package com.seldetia.platform.management.protocol.messageserver;

import com.seldetia.platform.commons.GEnum;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class MessagePriority extends GEnum {
    /**
     * Declared first so its 0 is in place before any constant is constructed.
     */
    private static int counter = 0;

    public static final MessagePriority NoPriority = new MessagePriority("NoPriority");

    public static final MessagePriority High = new MessagePriority("High");

    public static final MessagePriority Normal = new MessagePriority("Normal");

    public static final MessagePriority Low = new MessagePriority("Low");

    /**
     * Sets the counter to one past the value, which gives NoPriority 0, High 1, Normal 2 and Low
     * 3.
     */
    private MessagePriority(String name, int value) {
        super(value, name, MessagePriority.class);
        counter = value + 1;
    }

    private MessagePriority(String name) {
        this(name, counter++);
    }

    /**
     * Built after all four constants exist.
     */
    private static final Map<Object, MessagePriority> enumMap = getEnumMap(MessagePriority.class);

    private static final Set<MessagePriority> enumValues = getEnumValues(MessagePriority.class);

    public static Collection<MessagePriority> values() {
        return enumValues;
    }

    public static MessagePriority valueOf(int num) {
        return enumMap.get(num);
    }

    public static MessagePriority valueOf(String val) {
        // Lowercases the name with the English locale before the lookup; null yields null.
        return (val != null) ? enumMap.get(val.toLowerCase(LOCALE_ENGLISH)) : null;
    }
}
