/*
 * Publishes the single shared description of the message-server protocol, whose name is
 * "MessageServer".
 */
package com.seldetia.platform.management.protocol.messageserver;

import com.seldetia.platform.commons.protocol.ProtocolDescription;

/**
 * Holds the message-server protocol's description.
 */
public class MessageServerProtocolFactory {
    public static final ProtocolDescription PROTOCOL_DESCRIPTION = new ProtocolDescription("MessageServer");
}
