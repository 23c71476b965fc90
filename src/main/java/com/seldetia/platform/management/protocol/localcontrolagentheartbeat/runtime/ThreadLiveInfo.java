/*
 * Immutable record of one thread's heartbeat: OS id, class, counter, flags and logic id, with a
 * one-line toString that ThreadInfoListCodec's log form uses for each entry.
 */
package com.seldetia.platform.management.protocol.localcontrolagentheartbeat.runtime;

/**
 * One thread's heartbeat record.
 */
public class ThreadLiveInfo {
    /**
     * The codec test shows that only the low 32 bits reach the connection block, so 0x100000007
     * goes out as 7.
     */
    private final long osID;

    private final int threadClass;

    private final int heartbeatCounter;

    private final int flags;

    /**
     * Goes out in a 64-byte field, zero-padded or cut to fit.
     */
    private final String logicID;

    public ThreadLiveInfo(long osID, int threadClass, int heartbeatCounter, int flags, String logicID) {
        this.osID = osID;
        this.threadClass = threadClass;
        this.heartbeatCounter = heartbeatCounter;
        this.flags = flags;
        this.logicID = logicID;
    }

    public long getOsID() {
        return osID;
    }

    public int getThreadClass() {
        return threadClass;
    }

    public int getHeartbeatCounter() {
        return heartbeatCounter;
    }

    public int getFlags() {
        return flags;
    }

    public String getLogicID() {
        return logicID;
    }

    @Override
    public String toString() {
        return "ThreadLiveInfo{osID=" + osID + ", threadClass=" + threadClass + ", heartbeatCounter="
                + heartbeatCounter + ", flags=" + flags + ", logicID=" + logicID + "}";
    }
}
