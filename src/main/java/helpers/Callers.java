package helpers;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class Callers extends collections.CollectionUtils {
}
