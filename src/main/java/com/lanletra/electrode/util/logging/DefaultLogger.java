/*
 * Routes each log call by level to the destinations configured for that level, after dropping
 * calls whose source class falls in a disabled namespace. Level 0 is sensitive, and levels 1 to 6
 * are v, d, i, w, e and wtf. A new logger writes nothing until configure() or configureDefault()
 * fills the level map. Both collections are concurrent, so configuration may change while other
 * threads are logging.
 */
package com.lanletra.electrode.util.logging;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultLogger extends BaseLogger implements lanletra.electrode.common.Module {

    /**
     * Maps a level to its destination array; a missing key silences that level.
     */
    private final Map<Integer, Destination[]> mLevelsToDestinationsMap = new ConcurrentHashMap<>();
    private final List<String> mDisabledNamespaces = new CopyOnWriteArrayList<>();
    private final boolean mDebugMode;

    public DefaultLogger(boolean debugMode) {
        mDebugMode = debugMode;
    }

    @Override
    public void v(Object source, String message) {
        v(source, message, null);
    }

    @Override
    public void v(Object source, String message, Throwable ex) {
        log(1, source, message, ex);
    }

    @Override
    public void d(Object source, String message) {
        d(source, message, null);
    }

    @Override
    public void d(Object source, String message, Throwable ex) {
        log(2, source, message, ex);
    }

    @Override
    public void i(Object source, String message) {
        i(source, message, null);
    }

    @Override
    public void i(Object source, String message, Throwable ex) {
        log(3, source, message, ex);
    }

    @Override
    public void w(Object source, String message) {
        w(source, message, null);
    }

    @Override
    public void w(Object source, String message, Throwable ex) {
        log(4, source, message, ex);
    }

    @Override
    public void e(Object source, String message) {
        e(source, message, null);
    }

    @Override
    public void e(Object source, String message, Throwable ex) {
        log(5, source, message, ex);
    }

    @Override
    public void wtf(Object source, String message) {
        wtf(source, message, null);
    }

    @Override
    public void wtf(Object source, String message, Throwable ex) {
        log(6, source, message, ex);
    }

    @Override
    public void sensitive(Object source, String message) {
        sensitive(source, message, null);
    }

    @Override
    public void sensitive(Object source, String message, Throwable ex) {
        log(0, source, message, ex);
    }

    /**
     * Does nothing unless the logger was built in debug mode, which leaves every level silent
     * until configure() is called.
     */
    public void configureDefault() {
        if (mDebugMode) {
            // route every level (0 = sensitive through 6 = wtf) to logcat
            LogCatDestination logCatDestination = new LogCatDestination();
            configure(0, logCatDestination);
            configure(1, logCatDestination);
            configure(2, logCatDestination);
            configure(3, logCatDestination);
            configure(4, logCatDestination);
            configure(5, logCatDestination);
            configure(6, logCatDestination);
        }
    }

    /**
     * Replaces the destinations for a level rather than adding to them; calling it with no
     * destinations stores an empty array, which also silences the level.
     */
    public void configure(int level, Destination... destinations) {
        mLevelsToDestinationsMap.put(level, destinations);
    }

    /**
     * Duplicates are kept, and enable() removes one occurrence, so a namespace disabled twice
     * needs two enable() calls.
     */
    public void disable(String namespace) {
        mDisabledNamespaces.add(namespace);
    }

    public void enable(String namespace) {
        mDisabledNamespaces.remove(namespace);
    }

    public void resetFilters() {
        mDisabledNamespaces.clear();
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter routing.
     */
    public Map<Integer, Destination[]> getConfiguration() {
        return mLevelsToDestinationsMap;
    }

    @Override
    public void onCreate() {
        d(this, "onCreate()");
    }

    /**
     * The namespace filter runs before the level lookup. A null message is written as an empty
     * string, and the tag is derived again for each destination.
     */
    private void log(int level, Object source, String message, Throwable ex) {
        if (!shouldLog(source)) {
            return;
        }
        Destination[] destinations = mLevelsToDestinationsMap.get(level);
        if (destinations != null) {
            for (Destination destination : destinations) {
                destination.write(level, getDisplayTag(source), (message != null) ? message : "", ex);
            }
        }
    }

    /**
     * Matches by prefix on the fully qualified class name, so disabling
     * "com.lanletra.electrode.scanner" drops calls whose source is a GoogleDetector instance or
     * its Class. A String source is checked as java.lang.String, and a null source is never
     * filtered.
     */
    private boolean shouldLog(Object source) {
        for (String disabledPackage : mDisabledNamespaces) {
            Class clazz = getClass(source);
            if (clazz != null && clazz.getName().startsWith(disabledPackage)) {
                return false;
            }
        }
        return true;
    }
}
