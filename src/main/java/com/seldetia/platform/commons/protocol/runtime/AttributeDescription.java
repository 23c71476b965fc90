/*
 * Immutable record of one attribute's tag, name, Java type, type details, attribute name and two
 * flags; only the type is read back here.
 */
package com.seldetia.platform.commons.protocol.runtime;

/**
 * Description of one attribute of a protocol value.
 */
public class AttributeDescription {
    private final String tag;

    private final String name;

    /**
     * CodecLazyParser tests values against this type to tell a decoded value from one still in
     * connection form.
     */
    private final Class type;

    private final Object typeDetails;

    private final String attributeName;

    private final boolean firstFlag;

    private final boolean secondFlag;

    public AttributeDescription(String tag, String name, Class type, Object typeDetails,
                                String attributeName, boolean firstFlag, boolean secondFlag) {
        this.tag = tag;
        this.name = name;
        this.type = type;
        this.typeDetails = typeDetails;
        this.attributeName = attributeName;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public Class getType() {
        return type;
    }
}
