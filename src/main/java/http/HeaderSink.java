package http;

/** Stands for io.ktor.http.HeadersBuilder (final there): a case-insensitive header builder. */
public class HeaderSink extends io.ktor.util.StringValuesBuilderImpl {
    public HeaderSink() {
        super(true, 8);
    }
}
