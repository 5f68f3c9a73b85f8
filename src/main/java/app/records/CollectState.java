package app.records;

import java.util.ArrayList;

/** Frame of ConfigLoader.parseLines: state (sign bit set on resume) and the shared result list. */
public final class CollectState extends continuations.BaseContinuation {
    public int state;
    public Object value;
    public ArrayList items;
    public final ConfigLoader owner;

    public CollectState(ConfigLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return owner.parseLines(null, this);
    }
}
