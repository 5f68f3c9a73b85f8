package app.http;

/** Stands for io.ktor.http.Headers: the headers of an outgoing content. */
public interface TextBody extends io.ktor.http.Headers {
}
