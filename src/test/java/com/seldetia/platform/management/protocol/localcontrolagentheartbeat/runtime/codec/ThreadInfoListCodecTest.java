/*
 * Checks ThreadInfoListCodec's connection form, its refusal of other list types and its log form,
 * using a transport that records each attribute as an id-value pair.
 */
package com.seldetia.platform.management.protocol.localcontrolagentheartbeat.runtime.codec;

import com.seldetia.platform.commons.connection.MessageTransport;
import com.seldetia.platform.management.protocol.localcontrolagentheartbeat.runtime.ThreadInfoList;
import com.seldetia.platform.management.protocol.localcontrolagentheartbeat.runtime.ThreadLiveInfo;
import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@SuppressWarnings("unchecked")
public class ThreadInfoListCodecTest {
    private final ThreadInfoListCodec codec = new ThreadInfoListCodec();

    /**
     * Hands back a new state on each call, so an attribute is kept only if the codec goes on with
     * the state it was given back.
     */
    private static final MessageTransport TRANSPORT = (state, id, value) -> {
        List<Object[]> sent = new ArrayList<Object[]>((List<Object[]>) state);
        sent.add(new Object[] {id, value});
        return sent;
    };

    /**
     * The OS id has a bit above the low 32, and the second record has a multi-byte class and a
     * negative flag, so truncation, byte order and sign all show in the block.
     */
    private final ThreadLiveInfo first = new ThreadLiveInfo(0x100000007L, 1, 2, 3, "main");

    /**
     * 70 'x' characters plus "tail" make 74, longer than the 64-byte name field.
     */
    private final String longId = new String(new char[70]).replace('\0', 'x') + "tail";

    private final ThreadLiveInfo second = new ThreadLiveInfo(9, 0x01020304, 5, -6, longId);

    private ThreadInfoList list() {
        ThreadInfoList list = new ThreadInfoList();
        list.add(first);
        list.add(second);
        return list;
    }

    @Test
    public void sendsTheCountThenOneNativeOrderRecordPerEntry() throws Exception {
        List<Object[]> sent = (List<Object[]>) codec.encodeForConnection(list(), "5", TRANSPORT, new ArrayList<Object[]>());

        assertEquals(2, sent.size());
        assertArrayEquals(new Object[] {"3", 2}, sent.get(0));
        assertEquals("5", sent.get(1)[0]);
        byte[] bytes = (byte[]) sent.get(1)[1];
        // Each record is four 4-byte ints (16 bytes) followed by a 64-byte name, 80 bytes in all,
        // so two records give 160 and the second starts at offset 80.
        assertEquals(160, bytes.length);
        ByteBuffer block = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        // 0x100000007 reads back as 7, so only the low 32 bits of the OS id are written.
        assertEquals(Arrays.asList(7, 1, 2, 3, 9, 0x01020304, 5, -6),
                Arrays.asList(block.getInt(0), block.getInt(4), block.getInt(8), block.getInt(12),
                        block.getInt(80), block.getInt(84), block.getInt(88), block.getInt(92)));
        // "main" is zero-padded to 64 bytes, while the long id is cut to its first 64, dropping
        // "tail".
        assertArrayEquals(Arrays.copyOf("main".getBytes(), 64), Arrays.copyOfRange(bytes, 16, 80));
        assertArrayEquals(Arrays.copyOf(longId.getBytes(), 64), Arrays.copyOfRange(bytes, 96, 160));
    }

    @Test
    public void otherObjectsAreNeitherSentNorLogged() throws Exception {
        List<Object[]> state = new ArrayList<Object[]>();
        // A plain List, even of ThreadLiveInfo, is not a ThreadInfoList, so the codec returns the
        // very state it got and never calls the transport.
        assertSame(state, codec.encodeForConnection(Arrays.asList(first), "5", TRANSPORT, state));
        assertTrue(state.isEmpty());

        StringBuffer buf = new StringBuffer("x");
        codec.appendLogValue(buf, Arrays.asList(first), true, true);
        assertEquals("x", buf.toString());
    }

    @Test
    public void logValueListsEachEntry() throws Exception {
        StringBuffer buf = new StringBuffer();
        codec.appendLogValue(buf, list(), true, true);
        // Each entry is its toString on a double-tab line, the same nested layout TKVCodec uses.
        assertEquals("ThreadInfoList {\n\t\t" + first + "\n\t\t" + second + "\n\t}", buf.toString());
    }
}
