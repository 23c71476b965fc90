/*
 * Do-nothing base codec that subclasses extend to override only the operations they support, as
 * TKVCodec does for decoding and logging.
 */
package com.seldetia.platform.commons.protocol.runtime.codec;

import com.seldetia.platform.commons.PlatformException;
import com.seldetia.platform.commons.connection.MessageTransport;
import com.seldetia.platform.commons.protocol.runtime.AttributeDescription;

import javax.xml.transform.Result;
import javax.xml.transform.Source;

/**
 * Codec of an attribute that carries no data: it sends nothing, decodes to null and logs nothing.
 */
public class NoDataCodec implements AttributeTypeCodec {
    @Override
    public Object encodeForConnection(Object customTypeObject, String id,
                                      MessageTransport transport, Object transportState) throws PlatformException {
        // Returning the incoming state unchanged means the transport is never called, so no
        // attribute is sent.
        return transportState;
    }

    @Override
    public Object decodeFromConnection(Object value, AttributeDescription attributeDescription)
            throws PlatformException {
        // Any connection value decodes to null, so CodecLazyParser would set such an attribute to
        // null.
        return null;
    }

    @Override
    public void encodeToXml(Object customTypeObject, Result attributeElement) throws CodecException {
    }

    @Override
    public Object decodeFromXml(Source attributeElement, AttributeDescription attributeDescription)
            throws CodecException {
        return null;
    }

    /**
     * Appends nothing, so ToStringHelper prints only the key and " = ".
     */
    @Override
    public void appendLogValue(StringBuffer buf, Object customTypeObject, boolean truncate, boolean hide)
            throws CodecException {
    }
}
