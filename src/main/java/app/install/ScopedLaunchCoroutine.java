/*
 * Coroutine body that, when run, launches a PeriodicRefreshTask for the owning ConnectViewModel
 * and target string inside the CoroutineScope it was started with. It returns whatever launch
 * returns and has no state machine of its own.
 */
package app.install;

import builders.CoroutineBuilders;
import continuations.Continuation;
import functions.CacheContinuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import lambdas.BaseCoroutine;
import results.ResultChecks;

public final class ScopedLaunchCoroutine extends BaseCoroutine implements CacheContinuation {
   public Object result;
   public final ConnectViewModel owner;
   public final String target;
   public ScopedLaunchCoroutine(ConnectViewModel connectViewModel, String str, Continuation continuation) {
      super(2, continuation); this.owner = connectViewModel; this.target = str;
   }
   @Override
   public final Continuation create(Continuation continuation, Object obj) {
      ScopedLaunchCoroutine coroutine = new ScopedLaunchCoroutine(this.owner, this.target, continuation);
      // The receiver scope passed as obj is kept in result, because invokeSuspend reads its scope
      // from this field; it must therefore run on an instance made by create with the scope as
      // obj.
      coroutine.result = obj;
      return coroutine;
   }
   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((ScopedLaunchCoroutine) create(Continuation.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
   }
   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineScope scope = (CoroutineScope) result;
      ResultChecks.throwOnFailure(obj);
      return CoroutineBuilders.launch(scope, null, null, new PeriodicRefreshTask(owner, target, null), 3);
   }
}
