/*
 * Passes its HostContext up to SpanHolderParent and exposes one TabIndicatorHelper, created once
 * when the class initializes and shared by all callers.
 */
package app.text.span;

import app.cleanup.TabIndicatorHelper;
import app.invalidation.SpanHolderParent;

public final class DefaultSpanHolder extends SpanHolderParent {
    public static final TabIndicatorHelper defaultInstance;

    static {
        defaultInstance = new TabIndicatorHelper();
    }

    public DefaultSpanHolder(final HostContext defaultHolder) {
        super(defaultHolder);
    }
}
