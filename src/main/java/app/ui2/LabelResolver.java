/*
 * Turns UI values into display strings and colors through a ResourceHelper: action objects become
 * progress labels, payload categories become labels and colors, and state objects become colors.
 * Each mapping calls equals on its argument against a fixed set of constants, in order, and
 * returns the first match. An argument that matches none throws CryptoException. Strings go
 * through formatString, and colors are read from the helper's Android context.
 */
package app.ui2;

import app.icons.ResourceHelper;

import errors.CryptoException;

import text.StringDecoder;

import checks.Checks;

import dev.valnono.adbappcontrol.R;

import app.model2.PayloadFactory;
import app.model2.Payload;
import app.model2.ProtocolVersion;

import app.continuation.StateBase;

public final class LabelResolver {
    public final ResourceHelper host;

    public LabelResolver(ResourceHelper host) {
        // host must be non-null, since every method below reads resources through it.
        Checks.requireNotNull(host, StringDecoder.decode(-188067543895210L, StringDecoder.strings));
        this.host = host;
    }

    public final String formatString(int key, String... args) {
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-188269407358122L, strings);
        // The helper receives a copy of the arguments, so it never touches the caller's array;
        // with no arguments it gets an empty array.
        Object[] objArr = new String[args.length];
        System.arraycopy(args, 0, objArr, 0, args.length);
        return this.host.getFormattedString(key, objArr);
    }

    /** formatString under the name the install and state-change coroutines use. */
    public final String getString(int key, String... args) {
        return formatString(key, args);
    }

    /**
     * uiAction is not null-checked, so null fails with NullPointerException at the first equals.
     * Any value equal to none of the six compared instances reaches the throw at the end.
     */
    public final String getActionLabel(UiAction uiAction) {
        StringDecoder.decode(-188419731213482L, StringDecoder.strings);
        if (uiAction.equals(PanelSlideAnimator.secondaryInstance)) {
            return formatString(R.string.action_enabling, new String[0]);
        }
        if (uiAction.equals(PanelSlideAnimator.tertiaryInstance)) {
            return formatString(R.string.action_disabling, new String[0]);
        }
        if (uiAction.equals(PanelSlideAnimator.quaternaryInstance)) {
            return formatString(R.string.action_uninstalling, new String[0]);
        }
        if (uiAction.equals(PanelSlideAnimator.quinaryInstance)) {
            return formatString(R.string.action_saving, new String[0]);
        }
        if (uiAction.equals(PanelSlideAnimator.senaryInstance)) {
            return formatString(R.string.action_loading, new String[0]);
        }
        if (uiAction.equals(PanelSlideAnimator.septenaryInstance)) {
            return formatString(R.string.action_suspending, new String[0]);
        }
        throw new CryptoException();
    }

    /**
     * Only the SYSTEM and USER payloads have labels; for example USER returns the category_user
     * string, and any other payload throws CryptoException.
     */
    public final String getCategoryLabel(Payload category) {
        Checks.requireNotNull(category, StringDecoder.decode(-188351011736746L, StringDecoder.strings));
        if (category.equals(PayloadFactory.SYSTEM)) {
            return formatString(R.string.category_system, new String[0]);
        }
        if (category.equals(PayloadFactory.USER)) {
            return formatString(R.string.category_user, new String[0]);
        }
        throw new CryptoException();
    }

    /**
     * Seven state constants each map to one color; for example PROTOCOL_LOCAL yields the resolved
     * state_disabled_until_used color. An unmatched state throws instead of returning a default.
     */
    public final int getStateColor(StateBase state) {
        Checks.requireNotNull(state, StringDecoder.decode(-188179213044906L, StringDecoder.strings));
        if (state.equals(ProtocolVersion.PROTOCOL_COMPACT)) {
            // Context.getColor resolves the resource to a packed ARGB int for the current theme.
            return this.host.context.getColor(R.color.state_enabled);
        }
        if (state.equals(ProtocolVersion.PROTOCOL_BINARY)) {
            return this.host.context.getColor(R.color.state_disabled_system);
        }
        if (state.equals(ProtocolVersion.PROTOCOL_LEGACY)) {
            return this.host.context.getColor(R.color.state_disabled);
        }
        if (state.equals(ProtocolVersion.PROTOCOL_EXTENDED)) {
            return this.host.context.getColor(R.color.state_uninstalled);
        }
        if (state.equals(ProtocolVersion.PROTOCOL_LOCAL)) {
            return this.host.context.getColor(R.color.state_disabled_until_used);
        }
        if (state.equals(ProtocolVersion.PROTOCOL_SECURE)) {
            return this.host.context.getColor(R.color.state_suspended);
        }
        if (state.equals(ProtocolVersion.PROTOCOL_TEXT)) {
            return this.host.context.getColor(R.color.state_data_only);
        }
        throw new CryptoException();
    }

    /**
     * Accepts exactly the two categories that getCategoryLabel accepts, so any category with a
     * label also has a color.
     */
    public final int getCategoryColor(Payload category) {
        Checks.requireNotNull(category, StringDecoder.decode(-188209277815978L, StringDecoder.strings));
        if (category.equals(PayloadFactory.SYSTEM)) {
            return this.host.context.getColor(R.color.category_system);
        }
        if (category.equals(PayloadFactory.USER)) {
            return this.host.context.getColor(R.color.category_user);
        }
        throw new CryptoException();
    }
}
