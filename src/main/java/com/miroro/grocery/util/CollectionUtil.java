package com.miroro.grocery.util;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility methods for use with {@link Collection}s.
 *
 */
@SuppressWarnings("overloads")
public class CollectionUtil {

    /**
     * Will return an Unmodifiable Map or a Empty Map if provided map is null
     *
     * @param map Map
     * @param <K> Key
     * @param <V> Value
     * @return Map<K, V>
     */
    public static <K, V> Map<K, V> emptyOrUnmodifiableMap(Map<K, V> map) {
        // The unmodifiable map is a view, so later changes to the passed map still show through.
        return map != null ? Collections.unmodifiableMap(map) : Collections.<K, V>emptyMap();
    }

    /**
     * If the list is null, an empty list is returned, otherwise the same list is returned
     *
     * @return an Empty list or the same list, never null
     */
    public static <T> List<T> emptyListWhenNull(List<T> list){
        // A non-null list is returned as is, so writes through the result change the caller's
        // list.
        return (list == null) ? Collections.<T>emptyList() : list;
    }

    /**
     * Returns a empty list or an unmodifiable list.
     *
     * @param list to check
     * @return a unmodifiable list
     */
    public static <T> List<T> emptyOrUnmodifiableList(List<T> list) {
        // A view as well: changes to the original list remain visible through the result.
        return (list != null) ? Collections.unmodifiableList(list) : Collections.<T>emptyList();
    }

    /**
     * source must be non-null. The list is presized to source.size(), keeps source order, and
     * keeps null results of getter.
     */
    public static <F, T> ArrayList<T> newTransformedArrayList(List<F> source, Function<F, T> getter) {
        ArrayList<T> list = new ArrayList<>(source.size());
        for (F value : source) {
            list.add(getter.apply(value));
        }
        return list;
    }

    /**
     * Always a new mutable map. A null iterable gives an empty map. On duplicate keys the later
     * element overwrites the earlier one.
     */
    public static <E, K, V> HashMap<K, V> map(Iterable<? extends E> list, Function<E, K> keyTransform, Function<E, V> valueTransform) {
        HashMap<K, V> map = new HashMap<>();
        if (list != null) {
            for (E e : list) {
                map.put(keyTransform.apply(e), valueTransform.apply(e));
            }
        }
        return map;
    }

    public static <E, K, V> HashMap<K, V> map(Iterable<? extends E> list, KeyValueTransformer<E, K, V> transformer) {
        return map(list, transformer.keyTransformer(), transformer.valueTransformer());
    }

    @SafeVarargs
    public static <K, V> void mergeIntoExisting(Map<K, V> existingMap, Map<K, V>... maps) {
        // Maps are applied in argument order, so on a duplicate key the last map wins. Null maps
        // are skipped. existingMap must be non-null.
        for (Map<K, V> map : maps) {
            if (map != null) {
                existingMap.putAll(map);
            }
        }
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> merge(Map<K, V>... maps) {
        // A fresh map, so none of the inputs is modified.
        final HashMap<K, V> mapToReturn = new HashMap<>();
        mergeIntoExisting(mapToReturn, maps);
        return mapToReturn;
    }

    public interface KeyValueTransformer<T, K, V> {

        Function<T, K> keyTransformer();

        Function<T, V> valueTransformer();
    }

    public static <T> void addIgnoreNull(Collection<T> collection, T value) {
        if (value != null) {
            collection.add(value);
        }
    }

    public static <K, V> Map<K, V> filterNullValues(Map<K, V> originalMap) {
        // Guava returns a live filtered view, not a copy. originalMap must be non-null.
        return Maps.filterValues(originalMap, value -> value != null);
    }

    public static boolean isNullOrEmpty(Map<String, BigDecimal> map) {
        return map == null || map.isEmpty();
    }

}
