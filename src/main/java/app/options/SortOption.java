package app.options;

import app.model2.NamedUri;

/** A URL as its raw text and its parsed parts; DispatchLambda kind 7 reads the path out of raw. */
public final class SortOption {
    public final String raw;
    public final NamedUri parts;

    public SortOption(String raw, NamedUri parts) {
        this.raw = raw;
        this.parts = parts;
    }
}
