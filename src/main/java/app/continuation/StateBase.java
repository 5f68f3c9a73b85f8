package app.continuation;

/**
 * Base of the fixed state values (see app.model2.ProtocolVersion). Each value is one shared
 * instance, so values compare by identity.
 */
public abstract class StateBase {
    public final int place;
    public final int content;

    public StateBase(int place, int content) {
        this.place = place;
        this.content = content;
    }
}
