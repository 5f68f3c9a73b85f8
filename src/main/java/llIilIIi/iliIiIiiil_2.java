package llIilIIi;

/** kotlin.Lazy under another name (see core.Lazy). */
public interface iliIiIiiil_2<T> extends core.Lazy<T> {
}
