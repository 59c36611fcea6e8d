package com.miroro.grocery.util

/**
 * Types of CBB modal that can be shown to the user
 */
enum class CBBModalType {

    RETURN_USER,
    NEW_USER,
    GUEST_USER,
    /**
     * Fallback for unmatched strings; it has no dialog analytics data.
     */
    NO_MODAL
}
