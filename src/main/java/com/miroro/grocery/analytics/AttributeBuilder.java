/*
 * Fluent map builder for event attributes. put calls chain, and build returns a copy, so later
 * puts do not change maps already built.
 */
package com.miroro.grocery.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects event attributes; null values are left out.
 */
public class AttributeBuilder {

    private final Map<String, Object> mAttributes = new HashMap<>();

    public AttributeBuilder put(String key, Object value) {
        if (value != null) {
            mAttributes.put(key, value);
        }
        return this;
    }

    public Map<String, Object> build() {
        return new HashMap<>(mAttributes);
    }
}
