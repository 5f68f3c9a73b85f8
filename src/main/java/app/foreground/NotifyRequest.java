/*
 * Holds one notification request while it waits in UniversalForegroundService's pending queue: the
 * id, the click listener wrapping the caller's callback, the title, the message and the icon
 * resource.
 */
package app.foreground;

import strings.StringDecoder;

import app.ui.bridge.ComponentBridge;

public final class NotifyRequest {

    /**
     * Also sent as the start intent's extra, so the service can match the intent to this request.
     */
    public final int notificationId;

    public final ComponentBridge listener;

    public final String title;

    public final String message;

    /**
     * Already resolved by the caller, which uses the service's default when no icon was given.
     */
    public final int iconResId;

    public NotifyRequest(int i, ComponentBridge itemClickHandler, String str, String str2, int i2) {
        StringDecoder.decode(-230385856662698L,
                StringDecoder.strings);
        StringDecoder.decode(-230570540256426L,
                StringDecoder.strings);
        StringDecoder.decode(-230613489929386L,
                StringDecoder.strings);
        this.notificationId = i;
        this.listener = itemClickHandler;
        this.title = str;
        this.message = str2;
        this.iconResId = i2;
    }
}
