package streams;

/** Stands for kotlinx.coroutines.flow.MutableSharedFlow (see app.flow.EventFlow). */
public interface MutableDataStream extends app.flow.EventFlow {
}
