package core;

import kotlinx.coroutines.CoroutineScope;

/** Stands for Ktor's TLS client connection: a coroutine scope its channel closers run in. */
public interface TlsConnection extends CoroutineScope {
}
