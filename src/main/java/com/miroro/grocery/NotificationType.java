package com.miroro.grocery;

/**
 * This enumeration holds the notification types that our app supports.
 */
public enum NotificationType {

    /**
     * Renaming or reordering constants changes their name() and ordinal() values.
     */
    CHECK_IN,

    BAYNUMBER,

    EDIT_SUBSTITUTIONS

}
