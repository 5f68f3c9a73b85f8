package futures;

/** A future whose waiters, value and listeners the atomic helpers (app.di2.KoinUtils) change. */
public interface AtomicTarget {
}
