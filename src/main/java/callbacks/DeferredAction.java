package callbacks;

import scrolling.ListScroller;

/** An action that can run now or be handed on to run later; kind 2 scrolls a list to an entry. */
public final class DeferredAction implements actions.Action {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object execute() {
        // Kind 2: target is the list's ListScroller, argument the key of the entry to show.
        ((ListScroller) target).scrollTo((String) argument);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return execute();
    }
}
