package com.seldetia.platform.commons.connection;

/**
 * Receiver of a message's attributes, handed in by the protocol's event builder.
 */
public interface MessageTransport {
    /**
     * Takes one attribute into the given state and returns the state to go on with.
     */
    Object onAttribute(Object transportState, String id, Object value);
}
