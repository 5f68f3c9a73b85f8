package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class ArrayUtils extends CollectionUtils {

    /** Here CollectionsKt.arrayListOf, as the caller keeps an ArrayList. */
    public static <T> ArrayList<T> asList(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
