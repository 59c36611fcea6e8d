package com.miroro.grocery.util;

import androidx.annotation.NonNull;

/**
 * A function that takes and gives non-null values.
 */
public interface NonNullFunction<F, T> {
    @NonNull
    T apply(@NonNull F input);
}
