/*
 * Posts or refreshes the notification for a given id from inside a coroutine, using the title,
 * text and value stored on UniversalForegroundService. The passed string, when not null, replaces
 * the stored text, and the priority and icon come from the constructor. It never suspends, so
 * invokeSuspend finishes in a single call and label is not used.
 */
package app.foreground;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import android.content.Context;

import kotlin.coroutines.Continuation;

import dev.valnono.adbappcontrol.services.data.UniversalForegroundService;

import app.modules.AppModules;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import strings.StringDecoder;

import app.notify.NotificationOptions;
import app.notify.NotificationPoster;

public final class ShowNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UniversalForegroundService service;

    public final int iconRes;

    public final int notificationId;

    public final int priority;

    public final String title;

    public ShowNotificationCoroutine(UniversalForegroundService universalForegroundService, String str, int i, int i2, int i3, Continuation continuation) {
        super(2, continuation);
        this.service = universalForegroundService;
        this.title = str;
        this.notificationId = i;
        this.priority = i2;
        this.iconRes = i3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowNotificationCoroutine(this.service, this.title, this.notificationId, this.priority, this.iconRes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowNotificationCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the result value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        String str = this.title;
        // The constructor's title argument fills the text slot; when null, the service's lastText
        // is reused, while the title slot always takes lastTitle.
        String str2 = str == null ? this.service.lastText : str;
        // Reads the service's last title, text and value at the moment the coroutine runs, not
        // when it was created.
        NotificationOptions notificationOptions = new NotificationOptions(this.notificationId, this.service.lastTitle, str2, true, new Integer(this.service.lastValue), null, new Integer(this.priority), new Integer(this.iconRes), null, 800);
        Context applicationContext = this.service.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(-231270619925674L,
                StringDecoder.strings));
        NotificationPoster.post(applicationContext, StringDecoder.decode(-231223375285418L, StringDecoder.strings), notificationOptions, new AppModules(10));
        return Unit.INSTANCE;
    }
}
