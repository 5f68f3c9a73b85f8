package lists;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class ListCopies extends collections.CollectionUtils {
}
