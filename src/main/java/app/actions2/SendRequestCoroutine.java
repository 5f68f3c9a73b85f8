package app.actions2;

import app.coroutine.CacheContinuation;
import app.dispatch.ContinuationContext;
import app.install.AppViewModel;
import app.model3.AppSortOrder;
import app.timing.DateTimes;

import coroutine.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Java8Compat_androidKt;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import entries.FileEntry;

import lang.Unit;

import requests.RequestInfo;

import results.ResultChecks;

import strings.StringDecoder;

import suspending.BaseCoroutine;

/**
 * Waits 5 seconds, then builds a FileEntry from the request and sends it to the view model's
 * pending channel. label 0 means before the delay and 1 means after it.
 */
public final class SendRequestCoroutine extends BaseCoroutine implements CacheContinuation {
    public int label;
    public final MainActivity $activity;
    public final RequestInfo $request;

    public SendRequestCoroutine(MainActivity mainActivity, RequestInfo request, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.$activity = mainActivity;
        this.$request = request;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object value) {
        return new SendRequestCoroutine(this.$activity, this.$request, continuationContext);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        return ((SendRequestCoroutine) create(ContinuationContext.of(continuationArg), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        String[] table = StringDecoder.table;
        if (state == 0) {
            ResultChecks.throwOnFailure(result);
            // label is set before delay so that a resume skips the wait instead of repeating it.
            this.label = 1;
            if (Java8Compat_androidKt.delay(5000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Labels other than 0 and 1 are never set, so reaching one is an error.
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-146148663086250L, table));
            }
            ResultChecks.throwOnFailure(result);
        }
        int guard = MainActivity.guard;
        AppViewModel viewModel = this.$activity.getMainViewModel();
        StringDecoder.decode(-175874131741866L, table);
        RequestInfo request = this.$request;
        // The title is a fixed decoded prefix followed by the current year, read when the entry is
        // built.
        String title = StringDecoder.decode(-175908491480234L, table) + DateTimes.now().getYear();
        AppSortOrder defaultOrder = AppSortOrder.DEFAULT;
        Integer number = request.number;
        String name = request.name;
        // A request body that is not a String throws ClassCastException here.
        String body = (String) request.body;
        // number is passed as the boxed Integer, so a null request number reaches FileEntry
        // unchanged.
        FileEntry fileEntry = new FileEntry(title, name, body, 10, number, false, 416);
        StringDecoder.decode(-64084722961578L, table);
        // Each run of this coroutine sends exactly one entry, and only after the full delay.
        viewModel.pending.send(fileEntry);
        return Unit.INSTANCE;
    }
}
