package app.model2;

import app.dispatch.ContinuationContext;

/** Makes one model object; a suspending call, so it takes the caller's continuation. */
public interface ModelFactory {
    Object create(ContinuationContext continuationContext);
}
