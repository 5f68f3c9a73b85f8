package collections;

/** Another name for kotlin.collections.MapsKt; see collections.CollectionsUtil. */
public class CommunicateContinuation extends CollectionsUtil {
}
