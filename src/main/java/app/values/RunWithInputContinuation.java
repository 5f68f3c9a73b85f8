package app.values;

/** Stands for io.ktor.util.StringValues under the name its caller uses. */
public interface RunWithInputContinuation extends io.ktor.util.StringValues {
}
