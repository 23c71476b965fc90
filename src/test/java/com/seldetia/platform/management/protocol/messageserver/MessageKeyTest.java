/*
 * Exercises MessageKey through its setters, its deprecated create overload, its metadata, cloning,
 * printing and protocol description. It also covers a clone made after a plain map was put
 * straight into the attribute map.
 */
package com.seldetia.platform.management.protocol.messageserver;

import com.seldetia.platform.commons.collections.KeyValueCollection;
import com.seldetia.platform.commons.protocol.runtime.CodecAttributeDescription;
import com.seldetia.platform.commons.protocol.runtime.DataSupport;
import com.seldetia.platform.commons.protocol.runtime.MetaData;
import com.seldetia.platform.commons.protocol.runtime.codec.TKVCodec;
import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@SuppressWarnings("unchecked")
public class MessageKeyTest {
    /**
     * Putting region before shard fixes the order of the printed KVList lines.
     */
    private static KeyValueCollection kvList() {
        KeyValueCollection list = new KeyValueCollection();
        list.put("region", "north");
        list.put("shard", 3);
        return list;
    }

    @Test
    public void gettersReturnWhatWasSet() {
        MessageKey key = MessageKey.create();
        // A fresh key has every attribute unset, and each reads back as null.
        assertNull(key.getKeyFlags());
        assertNull(key.getKeyKVList());
        key.setKeyFlags(KeyFlags.String.asInteger());
        key.setKeyInteger(Integer.valueOf(7));
        // KeyLong's declared type is Integer, so it reads back as Integer.valueOf(8).
        key.setKeyLong(8);
        key.setKeyString("order");
        KeyValueCollection list = kvList();
        key.setKeyKVList(list);
        assertEquals(Integer.valueOf(4), key.getKeyFlags());
        assertEquals(Integer.valueOf(7), key.getKeyInteger());
        assertEquals(Integer.valueOf(8), key.getKeyLong());
        assertEquals("order", key.getKeyString());
        // The collection is stored as given, not copied.
        assertSame(list, key.getKeyKVList());
    }

    @Test
    public void deprecatedCreateCopiesItsArguments() {
        // The arguments are flags, integer, long and string in that order, and a null leaves its
        // attribute unset.
        MessageKey key = MessageKey.create(1, 5, null, "s");
        assertEquals(Integer.valueOf(1), key.getKeyFlags());
        assertEquals(Integer.valueOf(5), key.getKeyInteger());
        assertNull(key.getKeyLong());
        assertEquals("s", key.getKeyString());
        assertNull(key.getKeyKVList());
    }

    @Test
    public void metaDataDescribesEachAttributeUnderTagAndName() {
        MetaData metaData = ((DataSupport) MessageKey.create()).getMetaData();
        assertEquals("MessageKey", metaData.getName());
        String[] names = {"KeyFlags", "KeyInteger", "KeyLong", "KeyString", "KeyKVList"};
        Class[] types = {Integer.class, Integer.class, Integer.class, String.class, KeyValueCollection.class};
        for (int i = 0; i < names.length; i++) {
            // Tags run from "7" for KeyFlags to "11" for KeyKVList, and each tag returns the very
            // same description object as its name.
            assertSame(metaData.getAttributeDescription(names[i]), metaData.getAttributeDescription(String.valueOf(7 + i)));
            assertSame(types[i], metaData.getAttributeDescription(names[i]).getType());
        }
        // Tag "11" is KeyKVList, whose description carries a TKVCodec.
        assertTrue(((CodecAttributeDescription) metaData.getAttributeDescription("11")).getCodec() instanceof TKVCodec);
    }

    @Test
    public void cloneHoldsEveryAttributeAndChangesApart() {
        MessageKey key = MessageKey.create(1, 2, 3, "s");
        key.setKeyKVList(kvList());
        MessageKey clone = (MessageKey) ((DataSupport) key).createClone(null);
        assertNotSame(key, clone);
        // Equal printed forms show that every attribute, the KV list included, was carried into
        // the clone.
        assertEquals(key.toString(), clone.toString());

        clone.setKeyString("changed");
        key.setKeyInteger(9);
        // A change on either side stays out of the other, so the two attribute maps are separate.
        assertEquals("s", key.getKeyString());
        assertEquals(Integer.valueOf(2), clone.getKeyInteger());
    }

    @Test
    public void printedKeyListsTheAttributesSet() {
        MessageKey key = MessageKey.create(4, null, null, "order");
        key.setKeyKVList(kvList());
        // Attributes print in name order (KeyFlags, KeyKVList, KeyString), and the unset integer
        // and long are left out.
        assertEquals("MessageKey {\n\tKeyFlags = 4\n\tKeyKVList = KVList {\n\t\tregion = north\n\t\tshard = 3\n\t}\n"
                + "\tKeyString = order\n}", key.toString());
    }

    @Test
    public void protocolDescriptionNamesTheMessageServerProtocol() {
        assertEquals("MessageServer", ((DataSupport) MessageKey.create()).getProtocolDescription().toString());
    }

    @Test
    public void cloneParsesAKVListGivenAsAPlainMap() {
        MessageKey key = MessageKey.create(1, null, null, "s");
        // A plain LinkedHashMap put straight into the attribute map differs from KeyKVList's
        // declared type, so it is in connection form and the clone has to parse it.
        Map<String, Object> pairs = new LinkedHashMap<String, Object>();
        pairs.put("region", "north");
        ((DataSupport) key).attributes().put("KeyKVList", pairs);

        MessageKey clone = (MessageKey) ((DataSupport) key).createClone(null);

        // Map equality compares entries only, so the decoded collection equals the plain map it
        // came from.
        assertEquals(pairs, clone.getKeyKVList());
        assertEquals(pairs, key.getKeyKVList());
        assertEquals("s", clone.getKeyString());
    }
}
