package com.seldetia.platform.management.protocol.localcontrolagentheartbeat.runtime.codec;

import com.seldetia.platform.commons.PlatformException;
import com.seldetia.platform.commons.connection.MessageTransport;
import com.seldetia.platform.commons.protocol.runtime.AttributeDescription;
import com.seldetia.platform.commons.protocol.runtime.codec.AttributeTypeCodec;
import com.seldetia.platform.commons.protocol.runtime.codec.CodecException;
import com.seldetia.platform.commons.protocol.runtime.codec.NoDataCodec;
import com.seldetia.platform.management.protocol.localcontrolagentheartbeat.runtime.ThreadInfoList;
import com.seldetia.platform.management.protocol.localcontrolagentheartbeat.runtime.ThreadLiveInfo;

import java.nio.ByteOrder;

import javax.xml.transform.Result;
import javax.xml.transform.Source;

/**
 * This codec works only with {@link MessageTransport#onAttribute(Object, String, Object)} method
 * of underline protocol event builder. It is not suited to work in XML or any other encoding
 * rather then native protocol. This class fills the thread info count protocol field and serializes
 * all entries of the list into one byte block of fixed-size records.
 */
public class ThreadInfoListCodec extends NoDataCodec implements AttributeTypeCodec {

    /**
     * Size of POD {@link ThreadLiveInfo} object
     */
	private final static int THREAD_LIVE_INFO_SIZE = 80;

	/**
	 * Logic ID bytes beyond this length are dropped. The 16 bytes of the four int fields plus
	 * these 64 bytes give the 80-byte record size.
	 */
	private final static int MAX_LOGICAL_ID_LEN = 64; 

	/**
	 * Encodes the thread info list as a count attribute and a binary block attribute.
	 *
	 * @param customTypeObject
	 *            object to encode
	 */
	@Override
	public Object encodeForConnection(Object customTypeObject, String id,
                                      MessageTransport transport, Object transportState) throws PlatformException {
    	// Any other object type is neither encoded nor reported to the transport.
    	if( customTypeObject instanceof ThreadInfoList){

    		ThreadInfoList list = (ThreadInfoList)customTypeObject;
    		final int num = list.size();

    		byte [] bytes;

    		// A new Java array is zero-filled, so IDs shorter than 64 bytes end up zero-padded. An
    		// empty list yields a zero-length block.
    		bytes = new byte[ THREAD_LIVE_INFO_SIZE * num];

	        for(int i = 0; i < num ; i++){

	        	ThreadLiveInfo info = list.get(i);
	        	// Record i starts at i * 80. For example, record 2 holds ints at bytes 160, 164,
	        	// 168 and 172, and its name at bytes 176 to 239.
	        	int pos0 = i * THREAD_LIVE_INFO_SIZE;
	        	// Only the low 32 bits of the OS ID are kept.
	        	setIntValue (bytes, pos0, (int)info.getOsID());
	        	setIntValue (bytes, pos0 + 4, info.getThreadClass());
	        	setIntValue (bytes, pos0 + 8, info.getHeartbeatCounter());
	        	setIntValue (bytes, pos0 + 12, info.getFlags());

	        	// getBytes() uses the platform default charset. The 64-byte cap counts bytes, not
	        	// characters.
	        	byte [] name = info.getLogicID().getBytes();
	        	int namelen = name.length > MAX_LOGICAL_ID_LEN ? MAX_LOGICAL_ID_LEN : name.length;
	        	/* copy name bytes up to MAX_LOGICAL_ID_LEN */
	        	System.arraycopy(name, 0, bytes, pos0 + 16, namelen);

	        }


	        // The entry count goes out as attribute "3" before the block, so the receiver gets the
	        // number of 80-byte records.
	        transportState = transport.onAttribute(transportState, "3", num);
	        return transport.onAttribute(transportState, id, bytes );

    	}
    	// The transport state is returned unchanged when nothing was encoded.
    	return transportState;
    }

    /**
     * This codec works only for sending messages
     */
    @Override
    public Object decodeFromConnection(Object value, AttributeDescription attributeDescription)
            throws PlatformException {
        throw new RuntimeException("Not implemented");
    }


    @Override
    public void encodeToXml(Object customTypeObject, Result attributeElement) throws CodecException {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public Object decodeFromXml(
            Source attributeElement,
            AttributeDescription attributeDescription)
            throws CodecException {
        throw new RuntimeException("Not implemented");
    }


    public String getLogType() {
        return "ThreadInfoList";
    }

    @Override
    public void appendLogValue(
            StringBuffer buf, Object customTypeObject, boolean truncate, boolean hide)
            throws CodecException {

    	// Objects of other types append nothing to the buffer.
    	if(customTypeObject instanceof ThreadInfoList) {
    		ThreadInfoList list = (ThreadInfoList)customTypeObject;

	    	buf.append("ThreadInfoList {\n");

	    	for( ThreadLiveInfo info : list)
	    		buf.append("\t\t").append(info).append("\n");

	    	buf.append("\t}");
    	}
    }
    /**
     * Determine byte order of current platform
     */
    private final static boolean BIG_ENDIAN = ByteOrder.BIG_ENDIAN.equals(ByteOrder.nativeOrder());

    private final static int oxFF = 0xFF;

	private final static int oxFFFF = 0xFFFF;

    private final static int oxFFFFFF = 0xFFFFFF;

    private final static int oxFFFFFFFF = 0xFFFFFFFF;

    /**
     * Writes four bytes in the host's native byte order. For example, 0x01020304 is written as 01
     * 02 03 04 on big-endian hosts and 04 03 02 01 on little-endian ones.
     */
    private void setIntValue(byte[] pack, int position, int value) {

        if (BIG_ENDIAN) {
            pack[position] = (byte) ((value & oxFFFFFFFF) >> 24 & oxFF);
            pack[position + 1] = (byte) ((value & oxFFFFFF) >> 16 & oxFF);
            pack[position + 2] = (byte) ((value & oxFFFF) >> 8 & oxFF);
            pack[position + 3] = (byte) (value & oxFF);
        } else {
            pack[position + 3] = (byte) ((value & oxFFFFFFFF) >> 24 & oxFF);
            pack[position + 2] = (byte) ((value & oxFFFFFF) >> 16 & oxFF);
            pack[position + 1] = (byte) ((value & oxFFFF) >> 8 & oxFF);
            pack[position] = (byte) (value & oxFF);
        }
    }

}
