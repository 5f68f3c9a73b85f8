/*
 * Callback that takes a notification id and a ServiceHost, runs ForegroundServiceStarter for the
 * stored Uri and finish callback through BuildersKt.runBlocking, and returns Unit.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.net.Uri;

import app.keyset.holder.MultiPurposeHolder;

import app.service.ServiceHost;

import app.strings.StringDecoder;

import coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SaveImageHandler implements Function2<Object, Object, Object> {
    public final MultiPurposeHolder contextHolder;
    public final Uri uri;
    public final Function0 onFinished;

    public SaveImageHandler(MultiPurposeHolder contextHolder, Uri uri, Function0 onFinished) {
        this.contextHolder = contextHolder;
        this.uri = uri;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an Integer: a null fails with a NullPointerException when unboxed, and any
        // other type fails the cast.
        int id = (Integer) p1;
        ServiceHost host = (ServiceHost) p2;
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(-259243741924522L, StringDecoder.cache));
        // invoke returns only after runBlocking returns. The finish callback is called inside
        // ForegroundServiceStarter, not here.
        BuildersKt.runBlocking(new ForegroundServiceStarter(contextHolder, uri, host, id, onFinished, null));
        return Unit.INSTANCE;
    }
}
