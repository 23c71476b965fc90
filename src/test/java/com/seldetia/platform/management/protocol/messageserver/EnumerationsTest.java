/*
 * Pins the lookup rules of the message-server enumerations: by number, by name in any letter case,
 * null for an unknown number, an unknown name or a null name, and values() in declaration order.
 */
package com.seldetia.platform.management.protocol.messageserver;

import com.seldetia.platform.commons.protocol.EnumDescriptions;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class EnumerationsTest {
    /**
     * Copying into a list means the order of the returned collection is compared, not just its
     * contents.
     */
    private static void assertValues(Collection<?> values, Object... expected) {
        assertEquals(Arrays.asList(expected), new ArrayList<Object>(values));
    }

    @Test
    public void lookUpsByNumberAndNameInAnyCase() {
        // KeyFlags: String is pinned to 4, so 3 is unused.
        assertSame(KeyFlags.UnsignedLong, KeyFlags.valueOf(2));
        assertSame(KeyFlags.String, KeyFlags.valueOf(4));
        assertNull(KeyFlags.valueOf(3));
        assertSame(KeyFlags.String, KeyFlags.valueOf("sTRING"));
        // "Long" is only part of the name UnsignedLong, so it matches nothing.
        assertNull(KeyFlags.valueOf("Long"));
        // The cast picks the String overload, and a null name gives null rather than an exception.
        assertNull(KeyFlags.valueOf((String) null));
        assertValues(KeyFlags.values(), KeyFlags.None, KeyFlags.Integer, KeyFlags.UnsignedLong, KeyFlags.String);

        // LogCategory: Default and Application are both 0, then Alarm = 1 and Audit = 2.
        assertEquals(0, LogCategory.Default.asInteger());
        // Both share 0, and the values() check below still expects all four constants.
        assertEquals(0, LogCategory.Application.asInteger());
        assertSame(LogCategory.Alarm, LogCategory.valueOf(1));
        assertSame(LogCategory.Audit, LogCategory.valueOf(2));
        assertSame(LogCategory.Default, LogCategory.valueOf("DEFAULT"));
        // 3 is past Audit, the highest number.
        assertNull(LogCategory.valueOf(3));
        assertNull(LogCategory.valueOf((String) null));
        assertValues(LogCategory.values(), LogCategory.Default, LogCategory.Application, LogCategory.Alarm, LogCategory.Audit);

        assertSame(LogDataFormat.TMessage, LogDataFormat.valueOf(4));
        assertSame(LogDataFormat.TEvent, LogDataFormat.valueOf("tevent"));
        assertNull(LogDataFormat.valueOf("Binary"));
        assertNull(LogDataFormat.valueOf((String) null));
        assertValues(LogDataFormat.values(), LogDataFormat.Hex, LogDataFormat.String, LogDataFormat.LogAttributes,
                LogDataFormat.TEvent, LogDataFormat.TMessage);

        // Error and TMessage are both 4, so each type keeps its own numbering.
        assertSame(LogLevel.Error, LogLevel.valueOf(4));
        assertSame(LogLevel.None, LogLevel.valueOf("NONE"));
        assertNull(LogLevel.valueOf(7));
        assertNull(LogLevel.valueOf((String) null));
        assertValues(LogLevel.values(), LogLevel.Unknown, LogLevel.Debug, LogLevel.Info, LogLevel.Interaction,
                LogLevel.Error, LogLevel.Alarm, LogLevel.None);

        assertSame(MessagePriority.Low, MessagePriority.valueOf(3));
        assertSame(MessagePriority.Normal, MessagePriority.valueOf("nOrMaL"));
        // A negative number matches nothing, not even NoPriority.
        assertNull(MessagePriority.valueOf(-1));
        assertNull(MessagePriority.valueOf((String) null));
        assertValues(MessagePriority.values(), MessagePriority.NoPriority, MessagePriority.High,
                MessagePriority.Normal, MessagePriority.Low);
    }

    /**
     * Descriptions are looked up by constant; the last assertion reaches String through
     * valueOf(4), showing that number lookup and registration yield the same object.
     */
    @Test
    public void eachKeyFlagHasItsDescription() {
        assertEquals("No fields used in key", EnumDescriptions.getDescription(KeyFlags.None));
        assertEquals("Integer field used in key", EnumDescriptions.getDescription(KeyFlags.Integer));
        assertEquals("Unsigned long field used in key", EnumDescriptions.getDescription(KeyFlags.UnsignedLong));
        assertEquals("String field used in key", EnumDescriptions.getDescription(KeyFlags.valueOf(4)));
    }
}
