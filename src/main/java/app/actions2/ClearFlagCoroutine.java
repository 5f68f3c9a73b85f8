/*
 * A coroutine body that waits three seconds and then sets the activity's initialized field to
 * false. It runs as a label-driven state machine: label 0 starts the delay, label 1 resumes after
 * it, and any other label throws. invoke builds a fresh instance for each start, so label always
 * begins at 0.
 */
package app.actions2;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import app.dispatch.ContinuationContext;
import base.Unit;
import callbacks.CacheContinuation;
import coroutine.CoroutineSingletons;
import concurrency.CoroutineHelpers;
import kotlinx.coroutines.CoroutineScope;
import lambdas.BaseCoroutine;
import results.ResultChecks;
import strings.StringDecoder;

public final class ClearFlagCoroutine extends BaseCoroutine implements CacheContinuation {

   /**
    * Resume point: 0 before the delay has been started, 1 once the delay has been requested.
    */
   public int label;
   public final MainActivity activity;

   public ClearFlagCoroutine(MainActivity activity, ContinuationContext completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final ContinuationContext create(ContinuationContext completion, Object value) {
      return new ClearFlagCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is only cast and not kept; the new instance starts from label 0 with Unit as its
      // input.
      return ((ClearFlagCoroutine)this.create(ContinuationContext.of(completion), (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if(state != 0) {
         if(state == 1) {
            // On resume after the delay, a failed result is rethrown here; otherwise control falls
            // through to clear the flag.
            ResultChecks.throwOnFailure(result);
         } else {
            throw new IllegalStateException(StringDecoder.decode(-146844447788202L, StringDecoder.TABLE));
         }
      } else {
         ResultChecks.throwOnFailure(result);
         // The label is set before delay is called so that a later resumption enters the state-1
         // branch instead of starting a second delay.
         this.label = 1;
         // Wait three seconds before clearing the flag.
         if(CoroutineHelpers.delay(3000L, this) == suspended) {
            // Returning the marker tells the caller the body is suspended; it runs again with the
            // delay's result once the delay ends.
            return suspended;
         }
      }

      // Reached either directly, when delay completes without suspending, or on resumption in
      // state 1.
      this.activity.initialized = false;
      return Unit.INSTANCE;
   }
}
