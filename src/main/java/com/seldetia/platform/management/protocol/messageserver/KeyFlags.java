/*
 * Defines the message key flag values as GEnum constants, each with a text description, and looks
 * them up by number or by name. Constants take their numbers from a shared counter unless a number
 * is given, and the lookup tables are built only after every constant and description exists.
 */
package com.seldetia.platform.management.protocol.messageserver;

import com.seldetia.platform.commons.GEnum;
import com.seldetia.platform.commons.protocol.EnumDescriptions;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class KeyFlags extends GEnum {
    /**
     * Holds the next number for a constant built without one. It is declared before the constants
     * so that it is already 0 when the first constructor runs.
     */
    private static int counter = 0;

    public static final KeyFlags None = new KeyFlags("None");

    public static final KeyFlags Integer = new KeyFlags("Integer");

    public static final KeyFlags UnsignedLong = new KeyFlags("UnsignedLong");

    /**
     * Given 4 explicitly, so the numbers run None 0, Integer 1, UnsignedLong 2 and String 4, and
     * the counter then stands at 5.
     */
    public static final KeyFlags String = new KeyFlags("String", 4);

    private KeyFlags(String name, int value) {
        super(value, name, KeyFlags.class);
        counter = value + 1;
    }

    private KeyFlags(String name) {
        this(name, counter++);
    }

    static {
        EnumDescriptions.registerDescription(None, "No fields used in key");
        EnumDescriptions.registerDescription(Integer, "Integer field used in key");
        EnumDescriptions.registerDescription(UnsignedLong, "Unsigned long field used in key");
        EnumDescriptions.registerDescription(String, "String field used in key");

    }

    /**
     * Declared after the constants and the static block, so it is built from the full set.
     */
    private static final Map<Object, KeyFlags> enumMap = getEnumMap(KeyFlags.class);

    private static final Set<KeyFlags> enumValues = getEnumValues(KeyFlags.class);

    public static Collection<KeyFlags> values() {
        return enumValues;
    }

    public static KeyFlags valueOf(int num) {
        return enumMap.get(num);
    }

    public static KeyFlags valueOf(String val) {
        return (val != null) ? enumMap.get(val.toLowerCase(LOCALE_ENGLISH)) : null;
    }
}
