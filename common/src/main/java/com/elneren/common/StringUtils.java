/*
 * A null-safe emptiness check, under which a string of spaces is not empty.
 */
package com.elneren.common;

public class StringUtils {

    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
