package collect;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class ArrayUtils extends collections.CollectionUtils {
}
