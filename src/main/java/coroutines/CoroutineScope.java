package coroutines;

/**
 * Stands for kotlinx.coroutines.CoroutineScope under the names its callers use. A scope made by the
 * kotlinx runtime (viewModelScope, CoroutineScope(context), the receiver of a coroutine body) is not
 * one of these, so callers that receive one hold it under the real type.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
