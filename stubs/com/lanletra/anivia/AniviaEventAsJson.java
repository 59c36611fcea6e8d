// Stand-in for the maker's Anivia analytics library (not served): one analytics event, a name and
// its attributes as JSON.
package com.lanletra.anivia;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class AniviaEventAsJson {

    private final String mName;
    private final JSONObject mAttributes;

    private AniviaEventAsJson(String name, JSONObject attributes) {
        mName = name;
        mAttributes = attributes;
    }

    public String getName() {
        return mName;
    }

    /** The event as sent: its attributes plus "event" = the name. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (java.util.Iterator<String> keys = mAttributes.keys(); keys.hasNext(); ) {
                String key = keys.next();
                json.put(key, mAttributes.get(key));
            }
            json.put("event", mName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static class Builder {
        private final String mName;
        private final JSONObject mAttributes = new JSONObject();

        public Builder(String name) {
            mName = name;
        }

        public Builder putString(String key, String value) {
            return put(key, value);
        }

        public Builder putInt(String key, int value) {
            return put(key, value);
        }

        public Builder putLong(String key, long value) {
            return put(key, value);
        }

        public Builder putDouble(String key, double value) {
            return put(key, value);
        }

        public Builder putBoolean(String key, boolean value) {
            return put(key, value);
        }

        /** Maps, collections and arrays become JSON objects and arrays; other objects their text. */
        public Builder putObject(String key, Object value) {
            return put(key, JSONObject.wrap(value));
        }

        public Builder putAll(Map<String, ?> attributes) {
            if (attributes != null) {
                for (Map.Entry<String, ?> entry : attributes.entrySet()) {
                    putObject(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        public String getName() {
            return mName;
        }

        public AniviaEventAsJson build() {
            try {
                return new AniviaEventAsJson(mName, new JSONObject(mAttributes.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private Builder put(String key, Object value) {
            try {
                mAttributes.put(key, value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }
}
