package app.collections;

/** Another name for kotlin.collections.MapsKt; see collections.CollectionsUtil. */
public class MapSizing extends collections.CollectionsUtil {
}
