package headers;

/** Stands for io.ktor.http.Headers under the names its callers use. */
public interface Headers extends io.ktor.http.Headers {
    HeadersCompanion Companion = new HeadersCompanion(io.ktor.http.Headers.Companion);
}
