/*
 * Describes a message key: a compound value with flags, an integer, a long, a string and a
 * key-value list. Callers get an instance only through create, which returns the private Data
 * class. Data keeps each field in an attribute map under its name. A static metadata object,
 * shared by every instance, maps both the numeric wire tag and the name of each field to its
 * description for the protocol runtime.
 */
package com.seldetia.platform.management.protocol.messageserver;

import com.seldetia.platform.commons.collections.KeyValueCollection;
import com.seldetia.platform.commons.protocol.ProtocolDescription;
import com.seldetia.platform.commons.protocol.runtime.AttributeDescription;
import com.seldetia.platform.commons.protocol.runtime.CodecAttributeDescription;
import com.seldetia.platform.commons.protocol.runtime.CodecLazyParser;
import com.seldetia.platform.commons.protocol.runtime.CompoundValue;
import com.seldetia.platform.commons.protocol.runtime.DataSupport;
import com.seldetia.platform.commons.protocol.runtime.MetaData;
import com.seldetia.platform.commons.protocol.runtime.ToStringHelper;
import com.seldetia.platform.commons.protocol.runtime.codec.TKVCodec;
import com.seldetia.platform.commons.util.DeepHashMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MessageKey extends CompoundValue {
    /**
     * Returns an empty Data; no attribute is set until a setter runs.
     */
    public static MessageKey create() {
        return new Data();
    }

    /**
     * Passes each argument to its setter as given and leaves KeyKVList unset.
     */
    @Deprecated
    public static MessageKey create(
            Integer keyFlags,
            Integer keyInteger,
            Integer keyLong,
            String keyString
    ) {
        Data res = new Data();
        res.setKeyFlags(keyFlags);
        res.setKeyInteger(keyInteger);
        res.setKeyLong(keyLong);
        res.setKeyString(keyString);
        return res;
    }

    public abstract Integer getKeyFlags();

    public abstract void setKeyFlags(Integer value);

    public abstract void setKeyFlags(int value);

    public abstract Integer getKeyInteger();

    public abstract void setKeyInteger(Integer value);

    public abstract void setKeyInteger(int value);

    public abstract Integer getKeyLong();

    public abstract void setKeyLong(Integer value);

    public abstract void setKeyLong(int value);

    public abstract String getKeyString();

    public abstract void setKeyString(String value);

    public abstract KeyValueCollection getKeyKVList();

    public abstract void setKeyKVList(KeyValueCollection value);

    /**
     * Stores every field in the attributes map under its name, while the static maps and metadata
     * describe the protocol layout for all instances.
     */
    private static class Data
            extends MessageKey
            implements DataSupport, MessageServerMessage {
        /**
         * Stays null and is passed as is into MetaData.
         */
        private static Map compoundData = null;

        private static Map attrDescriptions = null;

        private static Map tagMapping = null;

        private static MetaData metaData;

        static {
            // Each description goes in under two keys, the wire tag such as "7" and the name such
            // as "KeyFlags", so a lookup by either one finds the same object.
            attrDescriptions = new HashMap();

            // KeyFlags
            AttributeDescription propKey = new AttributeDescription(
                    "7",
                    "KeyFlags",
                    Integer.class,
                    null,
                    "attr_key_flags",
                    false,
                    false
            );
            attrDescriptions.put("7", propKey);
            attrDescriptions.put("KeyFlags", propKey);

            // KeyInteger
            propKey = new AttributeDescription(
                    "8",
                    "KeyInteger",
                    Integer.class,
                    null,
                    "attr_key_int",
                    false,
                    false
            );
            attrDescriptions.put("8", propKey);
            attrDescriptions.put("KeyInteger", propKey);

            // KeyLong
            propKey = new AttributeDescription(
                    "9",
                    "KeyLong",
                    Integer.class,
                    null,
                    "attr_key_long",
                    false,
                    false
            );
            attrDescriptions.put("9", propKey);
            attrDescriptions.put("KeyLong", propKey);

            // KeyString
            propKey = new AttributeDescription(
                    "10",
                    "KeyString",
                    String.class,
                    null,
                    "attr_key_string",
                    false,
                    false
            );
            attrDescriptions.put("10", propKey);
            attrDescriptions.put("KeyString", propKey);

            // KeyKVList
            propKey = new CodecAttributeDescription(
                    TKVCodec.class,
                    "11",
                    "KeyKVList",
                    KeyValueCollection.class,
                    null,
                    "attr_key_kv_list",
                    false,
                    false,
                    false
            );
            attrDescriptions.put("11", propKey);
            attrDescriptions.put("KeyKVList", propKey);
            
            // Built once when the class loads and returned by every instance.
            metaData = new MetaData("MessageKey", compoundData, attrDescriptions, tagMapping);
        }

        @Override
        public MetaData getMetaData() {
            return metaData;
        }

        /**
         * Holds the field values under their names; each getter reads it and each setter writes
         * it.
         */
        private Map attributes = new com.seldetia.platform.commons.util.DeepHashMap();

        @Override
        public Map attributes() {
            return attributes;
        }

        private Map compounds = new com.seldetia.platform.commons.util.DeepHashMap();

        public Map getCompounds() {
            return compounds;
        }

        public DataSupport createClone(DataSupport sample) {
            MessageKey.Data clone = new MessageKey.Data();
            // Runs the lazy parser on this object before copying, so the clone's fresh maps are
            // filled after parsing has run; the sample argument is not read.
            lazyParser.parseAll();
            ((DeepHashMap) clone.attributes).putAbsolutlyAll(attributes);
            ((DeepHashMap) clone.compounds).putAbsolutlyAll(compounds);
            return clone;
        }

        /**
         * Never assigned, so getCustomPackagers returns null.
         */
        private List packagers = null;

        public List getCustomPackagers() {
            return packagers;
        }

        /**
         * Created with this object after attributes and compounds have been initialized, since
         * instance fields initialize in declaration order.
         */
        private final CodecLazyParser lazyParser = new CodecLazyParser(this);

        public CodecLazyParser getLazyParser() {
            return lazyParser;
        }


        private final ProtocolDescription protocolDescription =
                MessageServerProtocolFactory.PROTOCOL_DESCRIPTION;

        public ProtocolDescription getProtocolDescription() {
            return protocolDescription;
        }

        /**
         * Bitwise flags indicating whether KeyInteger, KeyLong, and KeyString fields are used.
         */
        @Override
        public Integer getKeyFlags() {
            // A missing entry returns null. A value stored under this name that is not an Integer
            // makes the cast throw ClassCastException.
            Object objValue = attributes.get("KeyFlags");

            return (Integer) objValue;
        }

        @Override
        public void setKeyFlags(Integer value) {
            attributes.put("KeyFlags", value);
        }

        @Override
        public void setKeyFlags(int value) {
            // The int overload boxes the value, so it stores the same thing as the Integer
            // overload.
            attributes.put("KeyFlags", value);
        }

        /**
         * Integer value, used for indexing messages.
         */
        @Override
        public Integer getKeyInteger() {
            Object objValue = attributes.get("KeyInteger");

            return (Integer) objValue;
        }

        @Override
        public void setKeyInteger(Integer value) {
            attributes.put("KeyInteger", value);
        }

        @Override
        public void setKeyInteger(int value) {
            attributes.put("KeyInteger", value);
        }

        /**
         * Unsigned long value, used for indexing messages.
         */
        @Override
        public Integer getKeyLong() {
            Object objValue = attributes.get("KeyLong");

            return (Integer) objValue;
        }

        @Override
        public void setKeyLong(Integer value) {
            attributes.put("KeyLong", value);
        }

        @Override
        public void setKeyLong(int value) {
            attributes.put("KeyLong", value);
        }

        /**
         * String value, used for indexing messages.
         */
        @Override
        public String getKeyString() {
            Object objValue = attributes.get("KeyString");

            return (String) objValue;
        }

        @Override
        public void setKeyString(String value) {
            attributes.put("KeyString", value);
        }

        /**
         * Key-value list, used for indexing messages.
         */
        @Override
        public KeyValueCollection getKeyKVList() {
            Object objValue = attributes.get("KeyKVList");

            // The cast fails if anything but a KeyValueCollection is stored under this name.
            return (KeyValueCollection) objValue;
        }

        @Override
        public void setKeyKVList(KeyValueCollection value) {
            attributes.put("KeyKVList", value);
        }

        /**
         * Delegates to ToStringHelper, passing the hide and truncate flags through unchanged.
         */
        public String toString(boolean hideAllowed,
                               boolean truncateLargeData
        ) {
            return ToStringHelper.toString(
                    this,
                    hideAllowed,
                    truncateLargeData
            );
        }
    }
}
