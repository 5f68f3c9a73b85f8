package lists;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class ListBuilders extends collections.CollectionUtils {
}
