package liIliIii;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class lIliIIiIIl extends collections.CollectionUtils {
}
