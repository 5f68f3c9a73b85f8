package collections;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class ListLookup extends CollectionUtils {
}
