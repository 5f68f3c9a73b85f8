package app.http;

import io.ktor.http.HttpMethod;

/** Stands for io.ktor.http.HttpMethod under the names its callers use. */
public class RequestMethod {
    /** The Ktor method this stands for. */
    public final HttpMethod method;
    /** The method name as sent on the request line, e.g. "GET". */
    public final String value;

    public RequestMethod(HttpMethod method) {
        this.method = method;
        this.value = method.getValue();
    }
}
