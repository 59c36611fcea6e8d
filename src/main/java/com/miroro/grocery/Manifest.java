/*
 * Holds the app's custom permission name as a string constant for code references.
 */
package com.miroro.grocery;

public final class Manifest {
    public static final class permission {
        public static final String permission = "com.miroro.grocery.authentication.permission";
    }
}
