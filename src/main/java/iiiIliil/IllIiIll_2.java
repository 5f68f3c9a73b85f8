package iiiIliil;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Stands for kotlin.jvm.internal.markers.KMappedMarker, the marker Kotlin puts on its collection types. */
public interface IllIiIll_2 extends KMappedMarker {
}
