package io.upnext.wms.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Small collection helpers with their own functional interfaces, usable from Java and (through SAM
 * conversion) from Kotlin. A null collection is treated as empty.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public interface Function<T, R> {
        R apply(T item);
    }

    public interface IndexedFunction<T, R> {
        R apply(int index, T item);
    }

    public interface Predicate<T> {
        boolean test(T item);
    }

    public interface NoArgsFunction<R> {
        R apply();
    }

    /**
     * Maps every item in iteration order into a new mutable list.
     */
    public static <T, R> List<R> map(Collection<? extends T> items, Function<? super T, ? extends R> function) {
        // Sized to the input up front. A null input gives an empty list, never null.
        List<R> result = new ArrayList<>(items == null ? 0 : items.size());
        if (items != null) {
            for (T item : items) {
                // The function is called on null items too, if the collection holds any.
                result.add(function.apply(item));
            }
        }
        return result;
    }

    /**
     * Like map, with the item's zero-based position passed along.
     */
    public static <T, R> List<R> mapIndexed(Collection<? extends T> items, IndexedFunction<? super T, ? extends R> function) {
        List<R> result = new ArrayList<>(items == null ? 0 : items.size());
        if (items != null) {
            // The index follows the collection's iteration order. For an unordered set that is
            // whatever order its iterator gives.
            int index = 0;
            for (T item : items) {
                result.add(function.apply(index++, item));
            }
        }
        return result;
    }

    /**
     * Keeps the items that match, in order, in a new mutable list.
     */
    public static <T> List<T> filter(Collection<? extends T> items, Predicate<? super T> predicate) {
        // Not presized, because the number of matches is not known in advance.
        List<T> result = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                if (predicate.test(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * The first matching item, or null when none matches.
     */
    public static <T> T find(Collection<? extends T> items, Predicate<? super T> predicate) {
        // A null return cannot tell "no match" apart from a matching null item.
        return findOrDefault(items, predicate, null);
    }

    /**
     * The first matching item, or defaultValue when none matches.
     */
    public static <T> T findOrDefault(Collection<? extends T> items, Predicate<? super T> predicate, T defaultValue) {
        if (items != null) {
            for (T item : items) {
                if (predicate.test(item)) {
                    // Stops at the first match. The predicate is not called on the items after it.
                    return item;
                }
            }
        }
        return defaultValue;
    }

    /**
     * Groups the values by key. Keys keep the order of their first item and each group keeps the
     * order of its items.
     */
    public static <T, K, V> Map<K, List<V>> groupBy(Collection<? extends T> items,
                                                    Function<? super T, ? extends K> keySelector,
                                                    Function<? super T, ? extends V> valueSelector) {
        // LinkedHashMap keeps the keys in first-seen order. A null key is allowed and forms its
        // own group.
        Map<K, List<V>> result = new LinkedHashMap<>();
        if (items != null) {
            for (T item : items) {
                K key = keySelector.apply(item);
                // A null here means the key is new, because stored groups are never null.
                List<V> group = result.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    result.put(key, group);
                }
                group.add(valueSelector.apply(item));
            }
        }
        return result;
    }

    /**
     * Joins the items' string values with "," and no spaces, e.g. [1, 2, 3] gives "1,2,3"; an empty
     * or null collection gives "".
     */
    public static String joinWithComma(Collection<?> items) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(',');
            }
            // append(Object) writes "null" for a null item, e.g. [1, null] gives "1,null".
            builder.append(item);
            first = false;
        }
        return builder.toString();
    }
}
