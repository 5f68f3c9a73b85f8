/*
 * Two-step suspending job on one content Uri: it persists the Uri through
 * StorageSync.persistRootUri, then runs StorageSync.syncFiles. label goes from 0 to 1 to 2 as each
 * call suspends and resumes. An error from either step is rethrown at its resume point.
 */
package app.actions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.net.Uri;

import app.keyset.holder.MultiPurposeHolder;

import app.apkinfo.StorageSync;

import app.strings.StringDecoder;


import kotlin.Unit;

public final class ImageDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 at start, 1 while persistRootUri is pending, 2 while syncFiles is pending.
     */
    public int label;
    public final MultiPurposeHolder contextHolder;
    public final Uri uri;

    public ImageDownloader(MultiPurposeHolder contextHolder, Uri uri, Continuation completion) {
        super(2, completion);
        this.contextHolder = contextHolder;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImageDownloader(this.contextHolder, this.uri, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ImageDownloader)this.create((kotlinx.coroutines.CoroutineScope)p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object res = Unit.INSTANCE;
        MultiPurposeHolder holder = this.contextHolder;
        if (this.label != 0) {
            if (this.label == 1) {
                ResultKt.throwOnFailure(result);
            } else if (this.label == 2) {
                ResultKt.throwOnFailure(result);
                // syncFiles has finished, so nothing is left to do.
                return res;
            } else {
                throw new IllegalStateException(StringDecoder.decode(-257572999646378L, StringDecoder.cache));
            }
        } else {
            ResultKt.throwOnFailure(result);
            // accountState is a kotlin.Lazy; getValue resolves the StorageSync on first use, and
            // the cast fails if it holds anything else.
            StorageSync state = (StorageSync)((kotlin.Lazy)holder.accountState).getValue();
            this.label = 1;
            Object io = state.persistRootUri(this.uri, true, this);
            if (io == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // Fetched again because the local from the first branch does not survive a suspension; a
        // label-1 resume lands here directly.
        StorageSync state = (StorageSync)((kotlin.Lazy)holder.accountState).getValue();
        // Set before the call so a suspended syncFiles resumes into the label-2 branch and is not
        // run again.
        this.label = 2;
        Object launch = state.syncFiles(this);
        if (launch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return res;
    }
}
