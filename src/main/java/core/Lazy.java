package core;

/**
 * Stands for kotlin.Lazy under the names its callers use. Koin's inject and LazyKt.lazy hand back
 * real kotlin.Lazy objects that are none of these names, so callers cast such values to kotlin.Lazy.
 */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
