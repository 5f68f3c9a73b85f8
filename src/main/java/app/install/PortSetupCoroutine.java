/*
 * Coroutine that gets an int by running a CountLoadedLambda over the AccountStore inside
 * coroutineScope. It then shows a toast and, when the int is positive, posts a formatted
 * firewall-rules message through the owner's MessagePoster. It suspends at most once, at the
 * coroutineScope call, and label records first entry (0) versus resumption (1).
 */
package app.install;

import android.content.Context;

import app.actions3.MessagePoster;
import app.cache.warmup.AccountStore;
import app.cache.warmup.CountLoadedLambda;
import app.dispatch.ContinuationContext;
import app.invalidation.FormatStrings;

import callbacks.CacheContinuation;

import continuations.BaseCoroutine;

import kotlin.Lazy;
import core.Unit;

import coroutine.CoroutineSingletons;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import dev.valnono.adbappcontrol.R;

import di.ContainerHolder;

import results.ResultChecks;

import strings.StringDecoder;

import toast.ToastBuilder;

public final class PortSetupCoroutine extends BaseCoroutine implements CacheContinuation {
    public int label;
    public final SetupViewModel owner;

    public PortSetupCoroutine(SetupViewModel owner, ContinuationContext completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return (new PortSetupCoroutine(owner, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PortSetupCoroutine)create(ContinuationContext.of(p2), (CoroutineScope)p1)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        SetupViewModel owner = this.owner;

        if (state != 0) {
            if (state == 1) {
                ResultChecks.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(-56778983591082L, StringDecoder.strings));
            }
        } else {
            ResultChecks.throwOnFailure(result);
            // The store is fetched through lazyInstance on each run rather than kept in a field.
            AccountStore store = (AccountStore)FormatStrings.lazyInstance(AccountStore.class, null, null, 6).getValue();
            // Set first so that when coroutineScope suspends, the resume skips straight to reading
            // the count.
            this.label = 1;
            result = CoroutineBuilders.coroutineScope(new CountLoadedLambda(store, null), this);
            if (result == suspended) {
                return suspended;
            }
        }

        // Reached directly or after resuming; result must be a Number here, or the cast throws
        // ClassCastException.
        int count = ((Number)result).intValue();
        ContainerHolder.instance().getClass();
        Context context = (Context)FormatStrings.lazyInstance(Context.class, null, null, 6).getValue();
        (new ToastBuilder(context)).show(1012);
        // Example: a count of 3 formats toast_firewall_rules_applied with 3 and shows it; 0 or
        // below shows only the toast.
        if (count > 0) {
            ((MessagePoster)((Lazy)owner.cacheHolder).getValue()).showMessage(owner.getRepository().getFormattedString(R.string.toast_firewall_rules_applied, Integer.valueOf(count)), true);
        }

        return Unit.instance;
    }
}
