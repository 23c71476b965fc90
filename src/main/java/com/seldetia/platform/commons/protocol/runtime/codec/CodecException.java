package com.seldetia.platform.commons.protocol.runtime.codec;

import com.seldetia.platform.commons.PlatformException;

/**
 * Failure of an attribute codec.
 */
public class CodecException extends PlatformException {
}
