package com.miroro.grocery.service.account.impl;

import android.content.Context;

import com.miroro.grocery.service.account.BotDetection;
import com.miroro.grocery.service.environment.GroceryEnvironment;
import com.perimeterx.msdk.PXManager;

import java.util.HashMap;

/**
 * Bot detection data sent with sign-in and account creation: the PerimeterX headers. No sensor
 * data is collected.
 */
public class BotDetectionImpl implements BotDetection {

    public BotDetectionImpl(Context context, GroceryEnvironment environment) {
    }

    @Override
    public String getSensorData() {
        return null;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return PXManager.httpHeaders();
    }
}
