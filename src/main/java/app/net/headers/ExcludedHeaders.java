package app.net.headers;

import java.util.List;

import io.ktor.http.HttpHeaders;

/** Stands for io.ktor.http.HttpHeaders' list of headers a caller may not set itself. */
public class ExcludedHeaders {
    public static final List<String> HEADERS = HttpHeaders.INSTANCE.getUnsafeHeadersList();
}
