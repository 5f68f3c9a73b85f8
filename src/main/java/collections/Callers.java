package collections;

import java.util.Collection;
import java.util.List;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class Callers extends CollectionUtils {

    /** Here CollectionsKt.chunked: the lines in parts, each part parsed by its own job. */
    public static <T> List toMutableList(Collection<? extends T> elements) {
        return safeList(elements);
    }
}
