package Utils;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt under the names its callers use. */
public class Callers {

    /** CollectionsKt.toMutableList: a new list with the same elements. */
    public static List copy(Collection elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
