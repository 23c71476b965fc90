/*
 * Holds a value type's name and a map of attribute descriptions that callers look up by string
 * key.
 */
package com.seldetia.platform.commons.protocol.runtime;

import java.util.Map;

/**
 * Metadata of a protocol value type: its name and its attributes' descriptions.
 */
public class MetaData {
    private final String name;

    private final Map attrDescriptions;

    public MetaData(String name, Map compoundData, Map attrDescriptions, Map tagMapping) {
        this.name = name;
        this.attrDescriptions = attrDescriptions;
    }

    public String getName() {
        return name;
    }

    /**
     * The description registered under the given tag or property name.
     */
    public AttributeDescription getAttributeDescription(String key) {
        // A tag and a name can map to the same description, as MessageKey's tags "7" to "11" do;
        // an unknown key returns null.
        return (AttributeDescription) attrDescriptions.get(key);
    }
}
