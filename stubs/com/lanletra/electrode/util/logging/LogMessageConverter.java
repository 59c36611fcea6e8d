// Stand-in for the maker's logging library (not served): turns one log entry into a line of text.
package com.lanletra.electrode.util.logging;

public interface LogMessageConverter {
    String toString(int level, String tag, String message, Throwable throwable);
}
