/*
 * Base for numbered, named constants: each constructor call appends the constant to a static list
 * kept per type, and the lookup helpers build maps or ordered sets from that list. A type's
 * constants must be constructed before either helper is asked for that type.
 */
package com.seldetia.platform.commons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Base of the platform's enumerations: each constant has a number and a name, and is recorded
 * under its type in declaration order.
 */
public class GEnum {
    public static final Locale LOCALE_ENGLISH = Locale.ENGLISH;

    private static final Map<Class, List<GEnum>> constants = new HashMap<Class, List<GEnum>>();

    private final int value;

    private final String name;

    protected GEnum(int value, String name, Class type) {
        this.value = value;
        this.name = name;
        // The type argument, not getClass(), picks the list, so a constant built from a subclass
        // still joins the type passed in.
        constants.computeIfAbsent(type, key -> new ArrayList<GEnum>()).add(this);
    }

    /**
     * The type's constants under their number and under their name lower-cased with
     * {@link #LOCALE_ENGLISH}.
     */
    protected static <T extends GEnum> Map<Object, T> getEnumMap(Class<T> type) {
        // Numbers and lower-cased names share one map without clashing, since Integer keys never
        // equal String keys; if two constants share a number, the later one in declaration order
        // wins that key.
        Map<Object, T> map = new HashMap<Object, T>();
        for (T constant : getEnumValues(type)) {
            map.put(constant.asInteger(), constant);
            map.put(constant.toString().toLowerCase(LOCALE_ENGLISH), constant);
        }
        return map;
    }

    /**
     * The type's constants in declaration order.
     */
    protected static <T extends GEnum> Set<T> getEnumValues(Class<T> type) {
        Set<T> values = new LinkedHashSet<T>();
        for (GEnum constant : constants.get(type)) {
            values.add(type.cast(constant));
        }
        return values;
    }

    public int asInteger() {
        return value;
    }

    @Override
    public String toString() {
        return name;
    }
}
