// Stand-in for the maker's logging library (not served): the Logger interface behind ELog.
package lanletra.electrode.util.logging;

public interface Logger {
    void v(Object source, String message);

    void v(Object source, String message, Throwable ex);

    void d(Object source, String message);

    void d(Object source, String message, Throwable ex);

    void i(Object source, String message);

    void i(Object source, String message, Throwable ex);

    void w(Object source, String message);

    void w(Object source, String message, Throwable ex);

    void e(Object source, String message);

    void e(Object source, String message, Throwable ex);

    void wtf(Object source, String message);

    void wtf(Object source, String message, Throwable ex);

    void sensitive(Object source, String message);

    void sensitive(Object source, String message, Throwable ex);
}
