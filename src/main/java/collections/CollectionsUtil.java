package collections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Stands for kotlin.collections.MapsKt under the names its callers use. Each pair handed in must
 * be a kotlin.Pair.
 */
public class CollectionsUtil {

    public static <K, V> Map<K, V> mapOf(Object pair) {
        return MapsKt.mapOf((Pair<? extends K, ? extends V>) pair);
    }

    /** MapsKt.mapOf. */
    public static <K, V> Map<K, V> lill(Object pair) {
        return MapsKt.mapOf((Pair<? extends K, ? extends V>) pair);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** MapsKt.mapCapacity. */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** MapsKt.putAll. */
    public static void putOptions(Map map, Object[] pairs) {
        MapsKt.putAll(map, (Iterable) ArraysKt.asList(pairs));
    }

    /** MapsKt.getValue. */
    public static <K, V> V getList(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    /** MapsKt.getValue. */
    public static <K, V> V lIiIllii(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    /** CollectionsKt.listOf. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.first. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
