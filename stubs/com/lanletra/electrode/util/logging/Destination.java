// Stand-in for the maker's logging library (not served): where DefaultLogger writes a message.
// Levels: 0 sensitive, 1 verbose, 2 debug, 3 info, 4 warning, 5 error, 6 wtf.
package com.lanletra.electrode.util.logging;

public interface Destination {
    void write(int level, String tag, String message, Throwable ex);
}
