package com.seldetia.platform.management.protocol.localcontrolagentheartbeat.runtime;

import java.util.ArrayList;

/**
 * List of the threads' heartbeat records.
 */
public class ThreadInfoList extends ArrayList<ThreadLiveInfo> {
}
