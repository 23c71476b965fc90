/*
 * Builds a value's log form: the type name and an opening brace, then one tab-indented line per
 * non-null attribute sorted by key, with codec attributes rendered by their codec.
 */
package com.seldetia.platform.commons.protocol.runtime;

import com.seldetia.platform.commons.protocol.runtime.codec.CodecException;

import java.util.Map;
import java.util.TreeMap;

/**
 * Writes a protocol value for logs: its name, then each attribute that is set, one a line in
 * order of name.
 */
public class ToStringHelper {
    public static String toString(DataSupport value, boolean hideAllowed, boolean truncateLargeData) {
        MetaData metaData = value.getMetaData();
        StringBuffer buf = new StringBuffer(metaData.getName()).append(" {\n");
        // The TreeMap copy sorts the keys (for example KeyFlags, KeyKVList, KeyString) without
        // reordering the value's own map; the keys must be mutually comparable.
        for (Object item : new TreeMap(value.attributes()).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (entry.getValue() == null) {
                continue;
            }
            buf.append('\t').append(entry.getKey()).append(" = ");
            AttributeDescription description = metaData.getAttributeDescription((String) entry.getKey());
            // Codec output follows the codec's own layout, such as TKVCodec's nested block, and a
            // codec failure surfaces as IllegalStateException.
            if (description instanceof CodecAttributeDescription) {
                try {
                    ((CodecAttributeDescription) description).getCodec()
                            .appendLogValue(buf, entry.getValue(), truncateLargeData, hideAllowed);
                } catch (CodecException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                buf.append(entry.getValue());
            }
            buf.append('\n');
        }
        return buf.append('}').toString();
    }
}
