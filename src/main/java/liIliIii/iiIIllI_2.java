package liIliIii;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class iiIIllI_2 extends collections.CollectionUtils {
}
