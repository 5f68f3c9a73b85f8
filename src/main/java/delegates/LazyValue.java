package delegates;

/** kotlin.Lazy under another name (see core.Lazy). */
public interface LazyValue<T> extends core.Lazy<T> {
}
