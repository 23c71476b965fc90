package com.seldetia.platform.commons;

/**
 * The platform's checked exception.
 */
public class PlatformException extends Exception {
}
