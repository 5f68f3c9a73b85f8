package mapping;

/** Another name for kotlin.collections.MapsKt; see collections.CollectionsUtil. */
public class CollectionsUtil extends collections.CollectionsUtil {
}
