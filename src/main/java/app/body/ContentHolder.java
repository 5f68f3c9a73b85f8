package app.body;

/**
 * Stands for a body written to an OutputStream (ktor's suspend OutputStream.() -> Unit): invoke(stream,
 * continuation).
 */
public interface ContentHolder extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
