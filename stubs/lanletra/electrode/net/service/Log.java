/*
 * Stand-in for the maker's HTTP library lanletra.electrode.net (not served by any registry):
 * the log level of a Service; BASIC logs one line per request and one per answer.
 */
package lanletra.electrode.net.service;

public class Log {

    public enum Level {
        BASIC
    }
}
