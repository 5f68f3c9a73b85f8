package app.collections;

/** Another name for kotlin.collections.MapsKt; see collections.CollectionsUtil. */
public class MapBuilders extends collections.CollectionsUtil {
}
