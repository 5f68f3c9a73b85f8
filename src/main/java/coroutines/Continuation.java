package coroutines;

import app.dispatch.ContinuationContext;

/** Stands for kotlin.coroutines.Continuation (see app.dispatch.ContinuationContext). */
public interface Continuation extends ContinuationContext {}
