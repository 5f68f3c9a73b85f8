package collections;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class FontRegistry extends CollectionUtils {
}
