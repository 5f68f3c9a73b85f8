package app.symbols;

/** Stands for kotlinx.coroutines.flow.internal.NullSurrogateKt (see app.markers.NullMarkers). */
public class StateSymbols extends app.markers.NullMarkers {
    protected StateSymbols() {
    }
}
