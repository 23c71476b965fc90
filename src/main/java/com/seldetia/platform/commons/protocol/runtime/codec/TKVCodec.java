/*
 * Decodes a plain map into an insertion-ordered KeyValueCollection and logs it as a nested block;
 * everything else is inherited from NoDataCodec.
 */
package com.seldetia.platform.commons.protocol.runtime.codec;

import com.seldetia.platform.commons.PlatformException;
import com.seldetia.platform.commons.collections.KeyValueCollection;
import com.seldetia.platform.commons.protocol.runtime.AttributeDescription;

import java.util.Map;

/**
 * Codec of {@link KeyValueCollection} attributes.
 */
public class TKVCodec extends NoDataCodec {
    /**
     * A map of pairs in connection form becomes a {@link KeyValueCollection}.
     */
    @Override
    public Object decodeFromConnection(Object value, AttributeDescription attributeDescription)
            throws PlatformException {
        // The copy keeps the source map's iteration order; a value that is not a Map fails with
        // ClassCastException.
        KeyValueCollection list = new KeyValueCollection();
        list.putAll((Map) value);
        return list;
    }

    @Override
    public void appendLogValue(StringBuffer buf, Object customTypeObject, boolean truncate, boolean hide)
            throws CodecException {
        // Values that are not maps append nothing. Each pair gets a double-tab line and the block
        // closes with a tab and brace, so inside ToStringHelper it reads "KVList {\n\t\tregion =
        // north\n\t\tshard = 3\n\t}".
        if (customTypeObject instanceof Map) {
            buf.append("KVList {\n");
            for (Object item : ((Map) customTypeObject).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                buf.append("\t\t").append(entry.getKey()).append(" = ").append(entry.getValue()).append("\n");
            }
            buf.append("\t}");
        }
    }
}
