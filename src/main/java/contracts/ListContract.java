package contracts;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Stands for kotlin.jvm.internal.markers.KMappedMarker, the mark of a Kotlin read-only collection. */
public interface ListContract extends KMappedMarker {
}
