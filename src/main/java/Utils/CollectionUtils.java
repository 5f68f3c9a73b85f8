package Utils;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class CollectionUtils extends collections.CollectionUtils {
}
