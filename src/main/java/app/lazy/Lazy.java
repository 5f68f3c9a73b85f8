package app.lazy;

/** kotlin.Lazy under another name (see core.Lazy). */
public interface Lazy<T> extends core.Lazy<T> {
}
