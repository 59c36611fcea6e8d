// Stand-in for the Electrode Native bridge's payload conversion. Bridge form is what crosses to
// and from JavaScript: a Bundle for a Bridgeable model, a List for a list, and Strings, Numbers
// and Booleans as they are.
package com.lanletra.electrode.reactnative.bridge.util;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;
import com.lanletra.electrode.reactnative.bridge.None;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BridgeArguments {
    private BridgeArguments() {
    }

    public static Number getNumberValue(Bundle bundle, String key) {
        Object value = bundle.get(key);
        return value instanceof Number ? (Number) value : null;
    }

    public static <T> List<T> getList(Parcelable[] items, Class<T> itemClass) {
        return items == null ? null : fromBridgeList(Arrays.asList(items), itemClass);
    }

    public static void updateBundleWithList(List<? extends Bridgeable> list, Bundle bundle, String key) {
        Bundle[] bundles = new Bundle[list.size()];
        for (int i = 0; i < bundles.length; i++) {
            bundles[i] = list.get(i).toBundle();
        }
        bundle.putParcelableArray(key, bundles);
    }

    public static Object toBridge(Object value) {
        if (value instanceof Bridgeable) {
            return ((Bridgeable) value).toBundle();
        }
        if (value instanceof List) {
            List<Object> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(toBridge(item));
            }
            return items;
        }
        return value;
    }

    /**
     * For a list the class is the class of its items, as the generated APIs pass it.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromBridge(Object data, Class<T> type) {
        if (type == None.class) {
            return (T) None.NONE;
        }
        if (data == null) {
            return null;
        }
        if (data instanceof List) {
            return (T) fromBridgeList((List<?>) data, type);
        }
        if (data instanceof Object[]) {
            return (T) fromBridgeList(Arrays.asList((Object[]) data), type);
        }
        if (data instanceof Bundle && Bridgeable.class.isAssignableFrom(type)) {
            try {
                return type.getConstructor(Bundle.class).newInstance(data);
            } catch (InvocationTargetException e) {
                throw new IllegalArgumentException(e.getCause().getMessage(), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type.getName() + " has no Bundle constructor", e);
            }
        }
        if (data instanceof Number) {
            Number number = (Number) data;
            if (type == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            } else if (type == Long.class) {
                return (T) Long.valueOf(number.longValue());
            } else if (type == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            } else if (type == Float.class) {
                return (T) Float.valueOf(number.floatValue());
            }
        }
        return type.cast(data);
    }

    private static <T> List<T> fromBridgeList(List<?> items, Class<T> itemClass) {
        List<T> list = new ArrayList<>();
        for (Object item : items) {
            list.add(fromBridge(item, itemClass));
        }
        return list;
    }
}
