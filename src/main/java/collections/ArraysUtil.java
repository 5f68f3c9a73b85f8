package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stands for kotlin.collections.ArraysKt under the names its callers use. */
public class ArraysUtil {

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** ArraysKt.copyInto, with the arguments in the callers' order. */
    public static byte[] copyInto(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
