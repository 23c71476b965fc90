/*
 * Plain toString delegates with both hiding and truncation turned on.
 */
package com.seldetia.platform.commons.protocol.runtime;

/**
 * Base of compound protocol values.
 */
public abstract class CompoundValue {
    public abstract String toString(boolean hideAllowed, boolean truncateLargeData);

    @Override
    public String toString() {
        return toString(true, true);
    }
}
