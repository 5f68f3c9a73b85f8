package lazy;

/** kotlin.Lazy under another name (see core.Lazy). */
public interface LazyRef<T> extends core.Lazy<T> {
}
