package app.cache.warmup;

import app.checks.Checks;
import app.cleanup.RequestFetcher;
import app.cleanup.SubtitleSource;
import app.strings.StringDecoder;

/**
 * An entry name together with the source and the {@link RequestFetcher}
 * destination through which it is fetched.
 */
public final class TransferRequest {
    public final String entryName;
    public final SubtitleSource source;
    public final RequestFetcher destination;

    public TransferRequest(String entryName, SubtitleSource source, RequestFetcher destination) {
        // Only entryName is checked for null. Source and destination are stored as given, and a
        // null destination fails later when fetchResponse is called on it.
        Checks.requireNonNull(entryName, StringDecoder.decode(-23982613318826L, StringDecoder.keys));
        StringDecoder.decode(-24150117043370L, StringDecoder.keys);
        StringDecoder.decode(-24081397566634L, StringDecoder.keys);
        this.entryName = entryName;
        this.source = source;
        this.destination = destination;
    }
}
