/*
 * Immutable holder of a protocol's name, which toString returns, such as "MessageServer".
 */
package com.seldetia.platform.commons.protocol;

/**
 * Description of a protocol: its name.
 */
public class ProtocolDescription {
    private final String name;

    public ProtocolDescription(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
