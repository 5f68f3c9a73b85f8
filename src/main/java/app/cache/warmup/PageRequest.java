package app.cache.warmup;

import app.ui2.StateDispatcher;

/** A transfer being tracked: the dispatcher its progress state goes to and the url shown in its notification. */
public final class PageRequest {
    public final StateDispatcher source;
    public final String url;

    public PageRequest(StateDispatcher source, String url) {
        this.source = source;
        this.url = url;
    }
}
