/*
 * Null, empty and whitespace-only text all count as empty, so a string of two spaces gives true.
 */
package com.dormelor.novel.utils;

public class Utility {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
