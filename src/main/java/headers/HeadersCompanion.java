package headers;

/** Stands for io.ktor.http.Headers.Companion under the names its callers use. */
public class HeadersCompanion {
    /** The Ktor companion this stands for. */
    public final io.ktor.http.Headers.Companion companion;

    public HeadersCompanion(io.ktor.http.Headers.Companion companion) {
        this.companion = companion;
    }
}
