/*
 * Static registry from constant to description text, and getDescription gives null for a constant
 * never registered. GEnum keeps Object's equals and hashCode, so lookups match by identity.
 */
package com.seldetia.platform.commons.protocol;

import com.seldetia.platform.commons.GEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Descriptions of enumeration constants.
 */
public class EnumDescriptions {
    private static final Map<GEnum, String> descriptions = new HashMap<GEnum, String>();

    public static void registerDescription(GEnum constant, String description) {
        descriptions.put(constant, description);
    }

    public static String getDescription(GEnum constant) {
        return descriptions.get(constant);
    }
}
