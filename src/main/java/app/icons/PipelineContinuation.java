package app.icons;

import app.timing.ProgressTimer;

import java.util.ArrayList;

/** Frame of AppListLoader.find: the loaded apps and the timer kept across awaitAll. */
public final class PipelineContinuation extends continuations.BaseContinuation {
    public int label;
    public Object result;
    public ArrayList apps;
    public ProgressTimer timer;
    public final AppListLoader owner;

    public PipelineContinuation(AppListLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.find(null, 0, this);
    }
}
