package com.miroro.grocery.data.vo;

import androidx.lifecycle.LiveData;

/**
 * A LiveData class that has {@code null} value.
 */
public final class AbsentLiveData extends LiveData {
    /**
     * One shared instance serves every type parameter.
     */
    public static final LiveData ABSENT_DATA = new AbsentLiveData();
    
    /**
     * The unchecked cast is harmless because this instance only ever holds null.
     */
    @SuppressWarnings("unchecked")
    // this is a pure constant
    public static <T> LiveData<T> get() {
        return ABSENT_DATA;
    }
    
    private AbsentLiveData() {
        postValue(null);
    }
}
