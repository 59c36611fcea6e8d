// Stand-in for the maker's logging library (not served): a Destination that hands each level to
// its own method.
package com.lanletra.electrode.util.logging;

public abstract class BaseDestination implements Destination {

    @Override
    public void write(int level, String tag, String message, Throwable ex) {
        switch (level) {
            case 0:
                writeSensitive(tag, message, ex);
                break;
            case 1:
                writeVerbose(tag, message, ex);
                break;
            case 2:
                writeDebug(tag, message, ex);
                break;
            case 3:
                writeInfo(tag, message, ex);
                break;
            case 4:
                writeWarning(tag, message, ex);
                break;
            case 5:
                writeError(tag, message, ex);
                break;
            case 6:
                writeWtf(tag, message, ex);
                break;
            default:
                break;
        }
    }

    public abstract void writeVerbose(String tag, String message, Throwable ex);

    public abstract void writeDebug(String tag, String message, Throwable ex);

    public abstract void writeInfo(String tag, String message, Throwable ex);

    public abstract void writeWarning(String tag, String message, Throwable ex);

    public abstract void writeError(String tag, String message, Throwable ex);

    public abstract void writeWtf(String tag, String message, Throwable ex);

    public abstract void writeSensitive(String tag, String message, Throwable ex);
}
