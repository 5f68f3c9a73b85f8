package app.actions2;

import app.coroutine.CacheContinuation;
import app.dispatch.ContinuationContext;
import app.install.ThemeViewModel;
import app.model3.AppEntry;
import app.model3.AppSortOrder;
import app.timing.DateTimes;

import coroutine.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Java8Compat_androidKt;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import holiday.HolidayInfo;

import lang.Unit;

import results.ResultChecks;

import strings.StringDecoder;

import suspending.BaseCoroutine;

/**
 * The birthday greeting MainActivity launches in onCreate (20 to 22 August): waits 5 seconds, then
 * builds a popup entry from the greeting and posts it to the view model's popup stream (loadFlow,
 * which MainActionHandler kind 12 queues on the PopupNotifier). label 0 means before the delay and 1
 * means after it.
 */
public final class SendRequestCoroutine extends BaseCoroutine implements CacheContinuation {
    public int label;
    public final MainActivity $activity;
    public final HolidayInfo $request;

    public SendRequestCoroutine(MainActivity mainActivity, HolidayInfo request, ContinuationContext continuationContext) {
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
        int guard = MainActivity.DEFAULT_FLAGS;
        ThemeViewModel viewModel = this.$activity.getMainViewModel();
        StringDecoder.decode(-175874131741866L, table);
        HolidayInfo request = this.$request;
        // The title is a fixed decoded prefix followed by the current year, read when the entry is
        // built.
        String title = StringDecoder.decode(-175908491480234L, table) + DateTimes.now().getYear();
        AppSortOrder defaultOrder = AppSortOrder.NAME;
        Integer number = request.icon;
        String name = request.title;
        String body = (String) request.message;
        // The entry's label is the popup's title and its package name the popup's text; the icon
        // id takes the place of the bell drawable.
        AppEntry fileEntry = new AppEntry(title, body, name, defaultOrder, number, null);
        StringDecoder.decode(-64084722961578L, table);
        // Each run of this coroutine sends exactly one entry, and only after the full delay.
        viewModel.loadFlow.post(fileEntry);
        return Unit.INSTANCE;
    }
}
