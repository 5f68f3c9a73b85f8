package app.prefs2;

import dev.valnono.adbappcontrol.data.services.http.HttpController;

/**
 * Where the changelog is fetched from: the app's HTTP client and the changelog address, to which
 * the language code is appended. The address is a setting of whoever builds this holder.
 */
public final class ReferenceHolder {
    /** The changelog's path on the maker's server. */
    public static final String PATH = "changelog/";
    public final HttpController client;
    public final String changelogUrl;

    public ReferenceHolder(HttpController client, String changelogUrl) {
        this.client = client;
        this.changelogUrl = changelogUrl;
    }
}
