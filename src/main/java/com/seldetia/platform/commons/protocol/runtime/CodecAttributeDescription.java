/*
 * Attribute description that also owns a codec instance, built reflectively from the given class
 * once per description and shared by every value that uses this description.
 */
package com.seldetia.platform.commons.protocol.runtime;

import com.seldetia.platform.commons.protocol.runtime.codec.AttributeTypeCodec;

/**
 * Description of an attribute whose values go through a codec.
 */
public class CodecAttributeDescription extends AttributeDescription {
    private final AttributeTypeCodec codec;

    private final boolean lastFlag;

    public CodecAttributeDescription(Class codecClass, String tag, String name, Class type,
                                     Object typeDetails, String attributeName, boolean firstFlag,
                                     boolean secondFlag, boolean lastFlag) {
        super(tag, name, type, typeDetails, attributeName, firstFlag, secondFlag);
        try {
            // The class needs an accessible no-argument constructor; any reflective failure is
            // rethrown unchecked as IllegalArgumentException, so building the metadata fails
            // outright.
            this.codec = (AttributeTypeCodec) codecClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        this.lastFlag = lastFlag;
    }

    public AttributeTypeCodec getCodec() {
        return codec;
    }
}
