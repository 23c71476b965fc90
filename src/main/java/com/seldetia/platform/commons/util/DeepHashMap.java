/*
 * Plain HashMap subclass whose extra copy method simply delegates to putAll.
 */
package com.seldetia.platform.commons.util;

import java.util.HashMap;
import java.util.Map;

/**
 * HashMap that holds a value's attributes.
 */
public class DeepHashMap<K, V> extends HashMap<K, V> {
    /**
     * Copies every entry of the given map into this one, nulls included.
     */
    public void putAbsolutlyAll(Map<? extends K, ? extends V> map) {
        putAll(map);
    }
}
