package app.flow;

import kotlinx.coroutines.flow.Flow;

/** Stands for kotlinx.coroutines.flow.Flow as the upstream a shared state is collected from. */
public interface CoroutineSpec extends Flow<Object> {
}
