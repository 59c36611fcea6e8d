// Stand-in for the maker's check-in SDK (not served by any registry): list helpers.
package com.miroro.checkinsdk.commom.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ListUtil {
    private ListUtil() {
    }

    public static <T, R> List<R> mapWith(List<T> list, Function<T, R> function) {
        List<R> mapped = new ArrayList<>(list.size());
        for (T item : list) {
            mapped.add(function.apply(item));
        }
        return mapped;
    }
}
