package closing;

/** kotlin.io.CloseableKt under another name; the members are streams.Closeables's. */
public class Closeables extends streams.Closeables {
    private Closeables() {
    }
}
