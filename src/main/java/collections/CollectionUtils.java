package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stands for kotlin.collections.CollectionsKt under the names its callers use. */
public class CollectionUtils {

    // Where a caller passes an index or a count first, the Kotlin receiver is the last argument.

    /** The size the build parts a list into for work run in parallel; the callers don't show it. */
    private static final int CHUNK_SIZE = 10;

    public static int sizeOrDefault(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** CollectionsKt.collectionSizeOrDefault. */
    public static int initialCapacity(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** CollectionsKt.collectionSizeOrDefault. */
    public static int listWithCapacity(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** CollectionsKt.collectionSizeOrDefault. */
    public static int withCapacity(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** CollectionsKt.collectionSizeOrDefault. */
    public static int iIIliIlliI(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /**
     * CollectionsKt.joinToString; mask is Kotlin's default-argument mask (1: separator, 2: prefix,
     * 4: postfix, 32: transform left at default).
     */
    public static String joinToString(Iterable<?> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.first. */
    public static <T> T firstElement(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.firstOrNull. */
    public static <T> T firstOf(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** CollectionsKt.last. */
    public static <T> T lastOf(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** CollectionsKt.getLastIndex. */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** CollectionsKt.getOrNull. */
    public static <T> T findRecord(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** CollectionsKt.listOfNotNull: the one element, or none when it is null. */
    public static <T> List<T> toList(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** CollectionsKt.toList. */
    public static <T> List<T> toStringList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** CollectionsKt.toList. */
    public static <T> List<T> copyOf(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOf. */
    public static <T> List<T> listWith(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf. */
    public static <T> List<T> asList(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOf. */
    public static <T> List<T> iiliil(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.arrayListOf. */
    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** CollectionsKt.addAll: the source's elements added to the destination. */
    public static <T> boolean copyInto(Iterable<? extends T> source, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, source);
    }

    public static <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> elements, C destination) {
        return CollectionsKt.toCollection(elements, destination);
    }

    public static <T> List<T> takeLast(int count, List<? extends T> list) {
        return CollectionsKt.takeLast(list, count);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** CollectionsKt.sortedWith. */
    public static <T> List<T> sorted(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** CollectionsKt.sortedWith. */
    public static <T> List<T> sortedCopy(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static <T, R> List<Pair<T, R>> zip(Iterable<? extends T> first, Iterable<? extends R> second) {
        return CollectionsKt.zip(first, second);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CollectionsKt.chunked: the list in parts, each part loaded by its own job. */
    public static <T> List<List<T>> safeList(Iterable<? extends T> elements) {
        return CollectionsKt.chunked(elements, CHUNK_SIZE);
    }

    /** CollectionsKt.chunked: the list in parts, each part loaded by its own job. */
    public static <T> List<List<T>> Iilliiiiil(Iterable<? extends T> elements) {
        return CollectionsKt.chunked(elements, CHUNK_SIZE);
    }
}
