/*
 * Waits until the given DeviceFragment stops loading, then starts a request for the navigation
 * event's key on that fragment's PageViewModel. invoke builds a fresh copy bound to the new
 * continuation and runs it with Unit. invokeSuspend resumes from the state field, which is 0 on
 * the first run and 1 after each delay, so a resumed run goes back into the polling loop. The
 * request runs as a separate RequestSender launched in the view model's scope, so it is tied to
 * that scope rather than to this task.
 */
package app.ui3;

import androidx.lifecycle.ViewModelKt;

import app.async.Builders;
import app.async.Scope;
import app.coroutine.BaseCoroutine;
import coroutine.CoroutineSingletons;
import app.dispatch.ContinuationContext;
import app.functions.CacheContinuation;
import app.install.PageViewModel;
import app.install.RequestSender;
import app.lang.Unit;
import navigation.NavigationEvent;
import app.results.Results;
import app.strings.StringDecoder;

public final class CacheRefreshCoroutine extends BaseCoroutine implements CacheContinuation {
   public int state;
   public final ui.DeviceFragment cacheState;
   public final NavigationEvent pageKey;

   public CacheRefreshCoroutine(ui.DeviceFragment cacheState, NavigationEvent pageKey, ContinuationContext continuation) {
      super(2, continuation);
      this.cacheState = cacheState;
      this.pageKey = pageKey;
   }

   @Override
   public final ContinuationContext create(ContinuationContext continuation, Object value) {
      // Each call gives a new instance sharing the fragment and key, so the state field of one
      // running copy never affects another.
      return (ContinuationContext)(new CacheRefreshCoroutine(this.cacheState, this.pageKey, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scope;
      // The scope is only cast here, because create ignores its value argument.
      return ((CacheRefreshCoroutine)this.create(ContinuationContext.of(continuation), coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      String[] strings = StringDecoder.strings;
      // This class only ever sets states 0 and 1, so reaching any other value is an error.
      if (state != 0 && state != 1) {
         throw new IllegalStateException(StringDecoder.decode(-93793011748010L, strings));
      }
      // After a delay, result carries the outcome of that delay, and a failure such as
      // cancellation is rethrown here before polling goes on.
      Results.throwOnFailure(result);
      ui.DeviceFragment cacheState;
      // Poll every 500 ms until the cache is no longer loading
      while (true) {
         cacheState = this.cacheState;
         if (!cacheState.loading) {
            break;
         }
         // The state is set before the delay so that, if delay suspends and later resumes this
         // object, invokeSuspend starts in state 1 and goes back to the loop.
         this.state = 1;
         if (Builders.delay(500L, this) == suspended) {
            // Returning the marker hands control back to the caller, while a delay that completes
            // at once simply continues the loop.
            return suspended;
         }
      }
      // The view model is fetched from the lazy holder only once loading has ended.
      PageViewModel viewModel = (PageViewModel)cacheState.pageLazy.getValue();
      String id = this.pageKey.key;
      StringDecoder.decode(-33392886664362L, strings);
      // The request is launched without waiting for it, so this task returns Unit right after
      // starting it.
      Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RequestSender(viewModel, id, null), 3);
      return Unit.INSTANCE;
   }
}
