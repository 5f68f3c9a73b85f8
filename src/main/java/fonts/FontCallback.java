package fonts;

import androidx.core.content.res.ResourcesCompat;

/**
 * Stands for androidx.core.content.res.ResourcesCompat.FontCallback under the names its callers
 * use: onFetchFailed is onFontRetrievalFailed, onRestricted is callbackFailAsync on the main thread.
 */
public abstract class FontCallback extends ResourcesCompat.FontCallback {

    public abstract void onFetchFailed(int reason);

    @Override
    public void onFontRetrievalFailed(int reason) {
        onFetchFailed(reason);
    }

    public final void onRestricted(int reason) {
        callbackFailAsync(reason, null);
    }
}
