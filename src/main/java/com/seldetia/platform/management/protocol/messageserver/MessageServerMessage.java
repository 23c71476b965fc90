package com.seldetia.platform.management.protocol.messageserver;

/**
 * Marks the values of the message-server protocol.
 */
public interface MessageServerMessage {
}
