/*
 * Every static method forwards its owner, message and optional Throwable unchanged to the one
 * Logger held in a shared static field. init must run before any logging call, because until then
 * the field is null. Each level has a pair of overloads, with and without a Throwable.
 */
package lanletra.electrode.util.logging;

/**
 * ELog is a static logging facade that delegates every call to the
 * {@link Logger} set by {@link #init(Logger)}.
 */
public class ELog {

    /**
     * volatile, so a logger set by init on one thread is seen by logging calls on other threads.
     */
    private static volatile Logger sInstance = null;

    // Sets the logger that all calls delegate to
    public static void init(Logger logger)
    {
        // Replaces any earlier logger, and every later call goes to the new one.
        sInstance = logger;
    }
    
    public static void v(Object owner, String message) {
        sInstance.v(owner, message);
    }

    public static void v(Object owner, String message, Throwable tr) {
        sInstance.v(owner, message, tr);
    }

    public static void d(Object owner, String message) {
        sInstance.d(owner, message);
    }

    public static void d(Object owner, String message, Throwable tr) {
        sInstance.d(owner, message, tr);
    }

    public static void i(Object owner, String message) {
        sInstance.i(owner, message);
    }

    public static void i(Object owner, String message, Throwable tr) {
        sInstance.i(owner, message, tr);
    }

    public static void w(Object owner, String message) {
        sInstance.w(owner, message);
    }

    public static void w(Object owner, String message, Throwable tr) {
        sInstance.w(owner, message, tr);
    }

    public static void e(Object owner, String message) {
        sInstance.e(owner, message);
    }

    public static void e(Object owner, String message, Throwable tr) {
        sInstance.e(owner, message, tr);
    }

    public static void wtf(Object owner, String message) {
        sInstance.wtf(owner, message);
    }

    public static void wtf(Object owner, String message, Throwable tr) {
        sInstance.wtf(owner, message, tr);
    }

    /**
     * Maps to Logger.sensitive, unlike the other levels, whose method names match.
     */
    public static void s(Object owner, String message) {
        sInstance.sensitive(owner, message);
    }

    /**
     * Same mapping to sensitive, with the Throwable passed along.
     */
    public static void s(Object owner, String message, Throwable tr) {
        sInstance.sensitive(owner, message, tr);
    }
}
