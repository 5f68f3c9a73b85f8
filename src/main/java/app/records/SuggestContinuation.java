package app.records;

import java.util.List;

/** Frame of ConfigLoader.readRecords: what it keeps across its two parseLines calls. */
public final class SuggestContinuation extends continuations.BaseContinuation {
    public int state;
    public int label;
    public Object result;
    public List savedList;
    public List savedWords;
    public StringBuilder buffer;
    public final ConfigLoader owner;

    public SuggestContinuation(ConfigLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        try {
            return owner.readRecords(null, 0, null, this);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
