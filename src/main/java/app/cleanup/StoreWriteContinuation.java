package app.cleanup;

import adapters.TaskCallback;
import app.data.WrappedTask;
import app.dispatch.ContinuationContext;
import app.session.CountdownController;
import outcome.EmptyResult;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands a key and value to the session's countdown controller and finishes
 * without suspending.
 */
public final class StoreWriteContinuation extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
   public final long value;
   public final SessionHolder store;
   public final WrappedTask completion;

   public final String key;

   public StoreWriteContinuation(SessionHolder store, String key, long value, WrappedTask completion, ContinuationContext continuation) {
      super(2, continuation);
      this.store = store;
      this.key = key;
      this.value = value;
      this.completion = completion;
   }

   @Override
   public final ContinuationContext create(ContinuationContext continuation, Object receiver) {
      return new StoreWriteContinuation(this.store, this.key, this.value, this.completion, continuation);
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      StoreWriteContinuation task = (StoreWriteContinuation)this.create(ContinuationContext.of(continuation), (CoroutineScope)receiver);
      Object unit = EmptyResult.INSTANCE;
      // The return value of invokeSuspend is dropped; this is only sound because that method never
      // suspends.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      results.ResultChecks.throwOnFailure(result);
      CountdownController controller = this.store.controller;
      String key = this.key;
      long value = this.value;
      // The completion is reported through this callback after the controller acts, not through
      // this method's return.
      TaskCallback callback = new TaskCallback(this.completion, 2);
      controller.schedule(key, value, callback);
      return EmptyResult.INSTANCE;
   }
}
