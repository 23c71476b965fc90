/*
 * Converts one attribute type between its Java object, its connection form and XML, and renders it
 * for logs; CodecAttributeDescription holds one instance per attribute.
 */
package com.seldetia.platform.commons.protocol.runtime.codec;

import com.seldetia.platform.commons.PlatformException;
import com.seldetia.platform.commons.connection.MessageTransport;
import com.seldetia.platform.commons.protocol.runtime.AttributeDescription;

import javax.xml.transform.Result;
import javax.xml.transform.Source;

/**
 * Codec of an attribute type: its connection and XML forms and its log value.
 */
public interface AttributeTypeCodec {
    /**
     * Hands parts of the object to the transport and must return the state it last got back, since
     * a transport may return a new state on each call.
     */
    Object encodeForConnection(Object customTypeObject, String id,
                               MessageTransport transport, Object transportState) throws PlatformException;

    Object decodeFromConnection(Object value, AttributeDescription attributeDescription)
            throws PlatformException;

    void encodeToXml(Object customTypeObject, Result attributeElement) throws CodecException;

    Object decodeFromXml(Source attributeElement, AttributeDescription attributeDescription)
            throws CodecException;

    void appendLogValue(StringBuffer buf, Object customTypeObject, boolean truncate, boolean hide)
            throws CodecException;
}
