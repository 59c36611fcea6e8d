/*
 * Formats one log entry as text: a timestamp, a level letter, the tag and the message, followed by
 * the stack trace when a throwable is given.
 */
package com.lanletra.electrode.util.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DefaultLogMessageConverter implements LogMessageConverter {

    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own instance. The pattern
     * omits the year and uses the default locale.
     */
    private static final ThreadLocal<DateFormat> SIMPLE_DATE_FORMAT = new ThreadLocal<DateFormat>() {

        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
        }
    };

    @Override
    public String toString(int level, String tag, String message, Throwable throwable) {
        String timestamp = SIMPLE_DATE_FORMAT.get().format(new Date());

        // With a throwable, the trace starts on the next line after a tab and ends with its own
        // line break; without one, the line ends in "\n". Level 4 with tag "Scanner" gives "<time>
        // W/Scanner message".
        if (throwable != null) {
            return String.format(Locale.US, "%s %s/%s %s\n\t%s", timestamp, levelToString(level), tag, message,
                    getStackTrace(throwable));
        } else {
            return String.format(Locale.US, "%s %s/%s %s\n", timestamp, levelToString(level), tag, message);
        }
    }

    private String getStackTrace(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);
        throwable.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * Codes match DefaultLogger's calls: 0 is sensitive ("S"), 1 to 5 run from verbose to error,
     * and 6 is "WTF". Any other value gives an empty letter.
     */
    private String levelToString(int level) {
        switch (level) {
            case 1:
                return "V";
            case 2:
                return "D";
            case 3:
                return "I";
            case 4:
                return "W";
            case 5:
                return "E";
            case 6:
                return "WTF";
            case 0:
                return "S";
            default:
                return "";
        }
    }

}
