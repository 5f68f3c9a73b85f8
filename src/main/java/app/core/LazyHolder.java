package app.core;

/** kotlin.Lazy under another name (see core.Lazy). */
public interface LazyHolder<T> extends core.Lazy<T> {
}
