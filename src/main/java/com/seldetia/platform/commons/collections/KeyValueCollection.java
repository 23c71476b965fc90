package com.seldetia.platform.commons.collections;

import java.util.LinkedHashMap;

/**
 * Key-value list that keeps its pairs in insertion order.
 */
public class KeyValueCollection extends LinkedHashMap<String, Object> {
}
