/*
 * Source-retained annotation whose otherwise() takes one of the int constants, defaulting to NONE;
 * it is not kept in class files.
 */
package com.miroro.grocery.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VisibleForAnalytics {
    int PRIVATE = 2;
    int PACKAGE_PRIVATE = 3;
    int PROTECTED = 4;
    int NONE = 5;

    int otherwise() default NONE;
}
