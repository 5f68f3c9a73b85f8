package flow;

/**
 * Stands for kotlinx.coroutines.flow.Flow under the names its callers use. Flows made by the library
 * (Room queries, StateFlowKt) are not of this type, so callers holding one use the real type.
 */
public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
}
