package app.markers;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

/** Stands for kotlinx.coroutines.flow.internal.NullSurrogateKt under the names its callers use. */
public class NullMarkers {
    public static final Symbol NULL = NullSurrogateKt.NULL;
    public static final Symbol nullMarker = NullSurrogateKt.NULL;

    protected NullMarkers() {
    }
}
