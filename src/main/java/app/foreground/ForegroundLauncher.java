/*
 * Queues a notification request for UniversalForegroundService and then starts that service, so
 * the service can find the request by id. enqueue takes a fresh id from a static counter on the
 * service class, wraps the callback in a ComponentBridge and stores a NotifyRequest in the
 * service's static pendingRequests. It then sends a start intent with an action and the same id as
 * an extra.
 */
package app.foreground;

import strings.StringDecoder;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;

import dev.valnono.adbappcontrol.services.data.UniversalForegroundService;

import app.ui.bridge.ComponentBridge;

import kotlin.jvm.internal.Intrinsics;

import ids.IdRange;

public final class ForegroundLauncher {

    public final Context context;

    public ForegroundLauncher(Context context) {
        StringDecoder.decode(-234551974939818L,
                StringDecoder.strings);
        this.context = context;
    }

    public final void enqueue(String str, String str2, Integer num, Function2 callback) {
        StringDecoder.decode(-234586334678186L,
                StringDecoder.strings);
        StringDecoder.decode(-234491845397674L,
                StringDecoder.strings);
        StringDecoder.decode(-234539090037930L,
                StringDecoder.strings);

        // getClass() below throws NullPointerException if the pool is null, and does nothing else
        // with it.
        IdRange keyResolver = UniversalForegroundService.idPool;

        ComponentBridge itemClickHandler = new ComponentBridge(callback, 0);
        keyResolver.getClass();
        Context context = this.context;

        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(-230592015092906L,
                        StringDecoder.strings));
        StringDecoder.decode(-230488935877802L,
                StringDecoder.strings);
        StringDecoder.decode(-230531885550762L,
                StringDecoder.strings);

        StringDecoder.decode(-230716569144490L,
                StringDecoder.strings);

        // Ids are assigned by pre-increment, so if the counter holds 4, both the request and the
        // intent extra get 5.
        int i = UniversalForegroundService.nextNotificationId + 1;
        UniversalForegroundService.nextNotificationId = i;
        // The request is queued before the intent is sent; a null icon argument falls back to the
        // service's default iconRes.
        UniversalForegroundService.pendingRequests.add(new NotifyRequest(i, itemClickHandler, str,
                str2, num != null ? num.intValue() : UniversalForegroundService.iconRes));
        Intent intent = new Intent(context,
                UniversalForegroundService.class);
        intent.setAction(StringDecoder.decode(-230695094308010L,
                StringDecoder.strings));
        intent.putExtra(StringDecoder.decode(-230639259733162L,
                StringDecoder.strings), i);
        // Android requires a service started this way to call startForeground soon afterwards, or
        // the system stops it with an error.
        context.startForegroundService(intent);
    }
}
