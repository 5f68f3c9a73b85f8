package headers;

/** Stands for io.ktor.http.HeadersBuilder under the names its callers use. */
public class HeadersBuilder {
    /** The Ktor builder the headers are collected in. */
    public final io.ktor.http.HeadersBuilder builder = new io.ktor.http.HeadersBuilder();

    /** Replaces every value of name with value. */
    public void set(String name, String value) {
        builder.set(name, value);
    }

    public io.ktor.http.Headers build() {
        return builder.build();
    }
}
