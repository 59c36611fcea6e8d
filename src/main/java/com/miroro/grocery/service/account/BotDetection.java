package com.miroro.grocery.service.account;

import androidx.lifecycle.LifecycleObserver;

import java.util.HashMap;

/**
 * A LifecycleObserver, so an implementation can be registered on a lifecycle owner.
 */
public interface BotDetection extends LifecycleObserver {

    // returns null if no SensorData is available
    String getSensorData();

    HashMap<String, String> getHeaders();
}
