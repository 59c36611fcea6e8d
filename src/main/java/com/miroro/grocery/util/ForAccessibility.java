package com.miroro.grocery.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation used to flag suggested visibility modifiers that are applied to view
 * elements or lifecycle API overrides purely for the purpose of speeding up some
 * reference or runtime code that's being called very frequently by the Android runtime
 * when Accessibility is enabled.
 * <p>
 * A good example of usage is the onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info)
 * or other accessibility apis when your view impl or subviews are complex.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ForAccessibility {
    int PRIVATE = 2;
    int PACKAGE_PRIVATE = 3;
    int PROTECTED = 4;
    int NONE = 5;

    /**
     * Names the visibility the member would have without the accessibility need; defaults to NONE.
     */
    int otherwise() default NONE;
}
