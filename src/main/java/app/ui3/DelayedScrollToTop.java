/*
 * Waits half a second in a coroutine, then scrolls the fragment's list back to its first item. It
 * uses the same two-pass label state machine as the banner load: pass one sets label to 1 and
 * suspends in delay, and the resumed pass checks the result and scrolls. Unlike the banner load
 * there is no catch, so a null binding ends the coroutine with an exception.
 */
package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.Checks;
import app.coroutine.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.result.ResultChecks;
import app.strings.StringDecoder;
import app.ui.binding.SheetBinding;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedScrollToTop extends BaseCoroutine implements Function2<Object, Object, Object> {

    /**
     * 0 means the delay has not been started and 1 means it has. Any other value is rejected by
     * the default branch.
     */
    public int label;
    public final AppListFragment fragment;

    public DelayedScrollToTop(final AppListFragment fragment, final ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.fragment = fragment;
    }

    @Override
    public final ContinuationContext create(final ContinuationContext continuationContext, final Object o) {
        return new DelayedScrollToTop(this.fragment, continuationContext);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        return ((DelayedScrollToTop) this.create(ContinuationContext.of(o2), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringDecoder.decode(-98324202245290L, StringDecoder.strings));
            }
            case 1: {
                ResultChecks.throwOnFailure(o);
                break;
            }
            case 0: {
                ResultChecks.throwOnFailure(o);
                this.label = 1;
                // When delay does not suspend, the switch breaks and the scroll runs within this
                // same call.
                if (DelayKt.delay(500L, this) == suspended) {
                    return suspended;
                }
                break;
            }
        }
        final SheetBinding binding = this.fragment.binding;
        // Position 0, passed to scrollToPosition below, is the first adapter item.
        if (binding != null) {
            ((RecyclerView) binding.adapterHolder).scrollToPosition(0);
            return Unit.INSTANCE;
        }
        Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-98289842506922L, StringDecoder.strings));
        // throw null raises a NullPointerException if the helper above ever returns, so this
        // branch can never fall through to a normal return.
        throw null;
    }
}
