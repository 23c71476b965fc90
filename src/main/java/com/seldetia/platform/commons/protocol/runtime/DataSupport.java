/*
 * Contract of generated protocol values: metadata, a mutable attribute map, cloning, lazy parsing
 * and a log form; MessageKey's tests reach these by casting a key to this interface.
 */
package com.seldetia.platform.commons.protocol.runtime;

import com.seldetia.platform.commons.protocol.ProtocolDescription;

import java.util.List;
import java.util.Map;

/**
 * Interface of generated protocol values.
 */
public interface DataSupport {
    MetaData getMetaData();

    Map attributes();

    Map getCompounds();

    DataSupport createClone(DataSupport sample);

    List getCustomPackagers();

    CodecLazyParser getLazyParser();

    ProtocolDescription getProtocolDescription();

    String toString(boolean hideAllowed, boolean truncateLargeData);
}
