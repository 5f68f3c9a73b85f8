package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.EmptyList under the names its callers use. */
public class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List empty = EMPTY;
    public static final List INSTANCE = EMPTY;
}
