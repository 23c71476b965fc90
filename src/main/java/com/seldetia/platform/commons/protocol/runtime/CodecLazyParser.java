/*
 * Walks one value's attribute map and, in place, replaces each codec attribute whose value is not
 * yet of its declared type with the codec's decoded form.
 */
package com.seldetia.platform.commons.protocol.runtime;

import com.seldetia.platform.commons.PlatformException;

import java.util.Map;

/**
 * Decodes a value's codec attributes that are still in their connection form.
 */
public class CodecLazyParser {
    private final DataSupport value;

    public CodecLazyParser(DataSupport value) {
        this.value = value;
    }

    public void parseAll() {
        MetaData metaData = value.getMetaData();
        for (Object item : value.attributes().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            AttributeDescription description = metaData.getAttributeDescription((String) entry.getKey());
            // Null values and values already of the declared type are left alone, so calling
            // parseAll again changes nothing.
            if (description instanceof CodecAttributeDescription && entry.getValue() != null
                    && !description.getType().isInstance(entry.getValue())) {
                try {
                    // setValue only swaps the value without changing the map's structure, so the
                    // iteration stays valid.
                    entry.setValue(((CodecAttributeDescription) description).getCodec()
                            .decodeFromConnection(entry.getValue(), description));
                } catch (PlatformException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
