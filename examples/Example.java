/*
 * Runs three demos in turn. It encodes a two-thread heartbeat list into a map through a transport,
 * fills in a message key and prints both the key and its clone, then looks up a key flag by number
 * and by name and prints the flag's description.
 */
import com.seldetia.platform.commons.connection.MessageTransport;
import com.seldetia.platform.commons.protocol.EnumDescriptions;
import com.seldetia.platform.commons.protocol.runtime.DataSupport;
import com.seldetia.platform.management.protocol.localcontrolagentheartbeat.runtime.ThreadInfoList;
import com.seldetia.platform.management.protocol.localcontrolagentheartbeat.runtime.ThreadLiveInfo;
import com.seldetia.platform.management.protocol.localcontrolagentheartbeat.runtime.codec.ThreadInfoListCodec;
import com.seldetia.platform.management.protocol.messageserver.KeyFlags;
import com.seldetia.platform.management.protocol.messageserver.MessageKey;

import java.util.Map;
import java.util.TreeMap;

/**
 * Example: encodes a heartbeat thread-info list, builds a message key and looks up a key flag.
 */
public class Example {
    /**
     * Needed because the transport's untyped state is cast back to the map.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        ThreadInfoList threads = new ThreadInfoList();
        threads.add(new ThreadLiveInfo(4101, 1, 17, 0, "dispatcher"));
        threads.add(new ThreadLiveInfo(4102, 2, 9, 1, "worker-1"));

        Map<String, Object> sent = new TreeMap<String, Object>();
        // Stores each attribute under its id and returns the same map, so every later call from
        // the codec lands in it too; the TreeMap keeps the printout ordered by id.
        MessageTransport transport = (state, id, value) -> {
            ((Map<String, Object>) state).put(id, value);
            return state;
        };
        ThreadInfoListCodec codec = new ThreadInfoListCodec();
        codec.encodeForConnection(threads, "4", transport, sent);
        // As ThreadInfoListCodecTest checks, attribute "3" holds the entry count (2 here) and the
        // given id "4" holds a block of 80 bytes per thread (160 here).
        System.out.println("thread count (attribute 3): " + sent.get("3"));
        System.out.println("block length (attribute 4): " + ((byte[]) sent.get("4")).length);
        StringBuffer log = new StringBuffer();
        codec.appendLogValue(log, threads, true, true);
        System.out.println(log);

        MessageKey key = MessageKey.create();
        key.setKeyFlags(KeyFlags.String.asInteger());
        key.setKeyString("order-42");
        System.out.println("key: " + key);
        System.out.println("clone: " + ((DataSupport) key).createClone(null));

        // 2 is UnsignedLong, and "string" finds String because lookups by name ignore letter case;
        // each line prints the constant's name and its registered description.
        KeyFlags flag = KeyFlags.valueOf(2);
        System.out.println(flag + ": " + EnumDescriptions.getDescription(flag));
        flag = KeyFlags.valueOf("string");
        System.out.println(flag + ": " + EnumDescriptions.getDescription(flag));
    }
}
