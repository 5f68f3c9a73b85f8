package app.cleanup;

import app.dispatch.ContinuationContext;
import app.profile.install.ProfileInstallerCore;
import coroutine.CoroutineSingletons;
import outcome.EmptyResult;
import kotlinx.coroutines.CoroutineScope;
import text.StringDecoder;

/**
 * Coroutine body that runs the installer for a key, amount and action, suspending if the installer
 * does.
 */
public final class KeyedIntUpdateContinuation extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
   public final CoroutineCallbacks.CacheContinuation action;
   public final int amount;
   public int label;
   public final String key;
   public final AccountInfoBuilder store;

   public KeyedIntUpdateContinuation(AccountInfoBuilder store, String key, int amount, CoroutineCallbacks.CacheContinuation action, ContinuationContext continuation) {
      super(2, continuation);
      this.store = store;
      this.key = key;
      this.amount = amount;
      this.action = action;
   }

   @Override
   public final ContinuationContext create(ContinuationContext continuation, Object receiver) {
      return new KeyedIntUpdateContinuation(this.store, this.key, this.amount, this.action, continuation);
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      return ((KeyedIntUpdateContinuation)this.create(ContinuationContext.of(continuation), (CoroutineScope)receiver)).invokeSuspend(EmptyResult.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Label 1 means installProfile already ran and suspended, so resuming only rethrows a
      // failure and finishes.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(-52363757210794L, StringDecoder.strings));
         }

         results.ResultChecks.throwOnFailure(result);
      } else {
         results.ResultChecks.throwOnFailure(result);
         ProfileInstallerCore installer = this.store.installer;
         String key = this.key;
         int amount = this.amount;
         CoroutineCallbacks.CacheContinuation action = this.action;
         // The label is set before the call so a resumption does not run the install a second
         // time.
         this.label = 1;
         // The installer's result is checked only for suspension; this coroutine always completes
         // with the unit value.
         if (installer.installProfile(key, amount, action, this) == suspended) {
            return suspended;
         }
      }

      return EmptyResult.INSTANCE;
   }
}
