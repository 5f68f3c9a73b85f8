/*
 * Reveals a preview in a connection-tabs fragment from a coroutine: the icon image is made fully
 * opaque, the placeholder card is removed from the layout and the QR wrapper is shown. There is no
 * suspension point, so invokeSuspend does all three steps in one call and needs no label state.
 * invoke creates a fresh instance, runs it and always returns Unit, ignoring what invokeSuspend
 * returns.
 */
package app.ui3;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import app.checks.Checks;
import app.coroutine.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.result.ResultChecks;
import app.strings.StringDecoder;
import app.ui.binding.ScreenBinding;
import app.views.FragmentGenericListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowPreviewCoroutine extends BaseCoroutine implements Function2<Object, Object, Object> {

    public final ConnectionTabsFragment fragment;

    public ShowPreviewCoroutine(final ConnectionTabsFragment fragment, final ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.fragment = fragment;
    }

    @Override
    public final ContinuationContext create(final ContinuationContext continuationContext, final Object o) {
        return new ShowPreviewCoroutine(this.fragment, continuationContext);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        // The coroutine context is built from the second argument. The scope is passed to create,
        // which does not use it.
        final ShowPreviewCoroutine coroutine = (ShowPreviewCoroutine) this.create(ContinuationContext.of(o2), scope);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // The incoming result is checked before any view is touched.
        ResultChecks.throwOnFailure(o);
        // binding is read again before each of the three steps. A null at any step stops there
        // with an exception, and the earlier steps stay applied.
        final ScreenBinding binding = this.fragment.binding;
        // The alpha of 1.0 set below makes the icon fully opaque.
        if (binding != null) {
            ((ShapeableImageView) ((FragmentGenericListBinding) binding.thirdButton).iconImage).setAlpha(1.0f);
            final ScreenBinding binding2 = this.fragment.binding;
            // Next, the placeholder card gets visibility 8, which is View.GONE, so it takes no
            // layout space.
            if (binding2 != null) {
                ((CardView) ((FragmentGenericListBinding) binding2.thirdButton).placeholderCard).setVisibility(8);
                final ScreenBinding binding3 = this.fragment.binding;
                // Last, the QR wrapper gets 0, which is View.VISIBLE.
                if (binding3 != null) {
                    ((FrameLayout) ((FragmentGenericListBinding) binding3.thirdButton).qrWrapper).setVisibility(0);
                    return Unit.INSTANCE;
                }
                Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-85705588329642L, StringDecoder.strings));
                throw null;
            }
            else {
                Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-85533789637802L, StringDecoder.strings));
                throw null;
            }
        }
        else {
            Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-85499429899434L, StringDecoder.strings));
            throw null;
        }
    }
}
