/*
 * Coroutine body that waits one second and then ends the app through PairingSession.killApp. It
 * runs as a two-state machine. Label 0 starts the delay and returns the suspension marker if delay
 * suspends. On resume, label 1 checks the result and falls through to the same killApp call.
 * create copies the host session into each fresh instance, although the body calls killApp
 * statically.
 */
package app.actions3;

import app.strings.StringDecoder;

public final class DelayedRefresh extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public int label;
   public final PairingSession host;

   public DelayedRefresh(PairingSession host, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.host = host;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new DelayedRefresh(this.host, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scope;
      return ((DelayedRefresh)this.create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            int interval = liiiilIil.IllIiIll_2.liliIii;
            // wait one second
            long delay = kotlin.time.DurationKt.toDuration(1000, kotlin.time.DurationUnit.MILLISECONDS);
            // The label is set before delay so that a resume after suspension enters case 1
            // instead of starting the wait again.
            this.label = 1;
            if (coroutines.BuildersKt.delay(delay, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            kotlin.ResultKt.throwOnFailure(result);
            break;
         default:
            // Any other label means the state machine was resumed in a state it never sets.
            throw new IllegalStateException(StringDecoder.decode(-173726648093866L, StringDecoder.strings));
      }

      PairingSession.killApp();
      return kotlin.Unit.INSTANCE;
   }
}
