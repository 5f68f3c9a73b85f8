package app.prefs2;

import io.ktor.client.HttpClient;

/**
 * Where the changelog is fetched from: the app's HTTP client and the changelog address, to which
 * the language code is appended. The address is a setting of whoever builds this holder.
 */
public final class ReferenceHolder {
    public final HttpClient client;
    public final String changelogUrl;

    public ReferenceHolder(HttpClient client, String changelogUrl) {
        this.client = client;
        this.changelogUrl = changelogUrl;
    }
}
