package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class Callers extends collections.CollectionUtils {

    /** Here CollectionsKt.firstOrNull: an empty app list gives null. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
