package com.miroro.grocery.util;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class CorrelationIdHelper {
    /**
     * Synchronized so generateId, contains and clear can run from several threads. Ids stay in
     * memory until clear or process end.
     */
    private static final Set<String> sRuntimeCache = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Generate a new Id that is registered for this application runtime session
     * @return the new id generated
     */
    public static String generateId() {
        String id = UUID.randomUUID().toString();
        // Registered before returning, so contains(id) is already true when the caller gets the
        // id.
        sRuntimeCache.add(id);
        return id;
    }

    /**
     *  Checks whether an id is part of this runtime session
     *
     */
    public static boolean contains(String id) {
        // Null or empty ids are never looked up and always give false.
        return (!TextUtils.isEmpty(id)) && sRuntimeCache.contains(id);
    }

    /**
     * Clears the Correlation Id cache.
     */
    public static void clear() {
        sRuntimeCache.clear();
    }
}
