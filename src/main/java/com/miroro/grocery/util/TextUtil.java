/*
 * Reduces text to its digits, for fields such as card numbers.
 */
package com.miroro.grocery.util;

public final class TextUtil {

    private TextUtil() {
    }

    /** Only the digits of the text, in order; "" for null. */
    public static String extractDigitsFrom(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII 0-9 are kept; for example "(555) 123-4567" gives "5551234567".
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
