package app.collections;

/** Another name for kotlin.collections.CollectionsKt; see collections.CollectionUtils. */
public class Iterables extends collections.CollectionUtils {
}
