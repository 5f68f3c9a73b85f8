/*
 * Coroutine body that makes one native-bridge call and finishes without suspending. invoke creates
 * a fresh instance for the given completion and runs invokeSuspend with Unit. That method rethrows
 * a failed input, calls NativeBridge.IllIiIll.h() and returns Unit.
 */
package app.actions2;

import dev.valnono.adbappcontrol.NativeBridge;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import app.dispatch.ContinuationContext;
import base.Unit;
import callbacks.CacheContinuation;
import kotlinx.coroutines.CoroutineScope;
import lambdas.BaseCoroutine;
import results.ResultChecks;
import strings.StringDecoder;

public final class NativeInitCoroutine2 extends BaseCoroutine implements CacheContinuation {

   public final MainActivity activity;


   public NativeInitCoroutine2(MainActivity activity, ContinuationContext completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final ContinuationContext create(ContinuationContext completion, Object value) {
      // The second argument is ignored; the new instance shares only the activity with this one.
      return new NativeInitCoroutine2(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NativeInitCoroutine2)this.create(ContinuationContext.of(completion), (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // There is no label because the body never returns the suspended marker, so each instance
      // runs from the top exactly once.
      ResultChecks.throwOnFailure(result);
      StringDecoder.decode(-29312667733162L, StringDecoder.TABLE);
      NativeBridge.IllIiIll.h();
      return Unit.INSTANCE;
   }
}
