package app.cleanup;

import app.dispatch.ContinuationContext;
import app.install.SetupResultCallback;
import app.profile.install.HostContext;
import coroutine.CoroutineSingletons;
import outcome.EmptyResult;
import kotlinx.coroutines.CoroutineScope;
import text.StringDecoder;
import ui.AppState;
import ui.TitleBuilder;

/**
 * Fetches the state for a page, attaches it to the builder as its meta, then passes the builder to
 * the callback.
 */
public final class LoadPageContinuation extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
   public final SetupResultCallback callback;
   public final TitleBuilder cache;
   public int label;
   public TitleBuilder holder;
   public final SessionContext loader;

   public final String pageName;

   public LoadPageContinuation(TitleBuilder cache, SessionContext loader, String pageName, SetupResultCallback callback, ContinuationContext continuation) {
      super(2, continuation);
      this.cache = cache;
      this.loader = loader;
      this.pageName = pageName;
      this.callback = callback;
   }

   @Override
   public final ContinuationContext create(ContinuationContext continuation, Object receiver) {
      return new LoadPageContinuation(this.cache, this.loader, this.pageName, this.callback, continuation);
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      return ((LoadPageContinuation)this.create(ContinuationContext.of(continuation), (CoroutineScope)receiver)).invokeSuspend(EmptyResult.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      TitleBuilder cache = this.cache;
      String[] strings = StringDecoder.strings;
      TitleBuilder target;
      // Label 0 is the first entry, 1 is the resumption after fetch suspended, and any other value
      // is rejected.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(-51517648653482L, strings));
         }

         target = this.holder;
         results.ResultChecks.throwOnFailure(result);
      } else {
         results.ResultChecks.throwOnFailure(result);
         HostContext host = this.loader.host;
         // The target is saved and the label set before the call, so a later resumption finds both
         // after this frame is gone.
         this.holder = cache;
         this.label = 1;
         result = host.fetch(this.pageName, this);
         if (result == suspended) {
            return suspended;
         }

         target = cache;
      }

      // On resumption the result is the fetched state; on a direct return it comes from fetch
      // itself.
      AppState state = (AppState)result;
      target.getClass();
      // A null state throws here, before meta is set or the callback runs.
      checks.Checks.checkNotNull(state, StringDecoder.decode(-673825803434L, strings));
      target.meta = state;
      // The callback always gets the builder from the constructor, which is also the target in
      // both paths.
      this.callback.onResult(cache);
      return EmptyResult.INSTANCE;
   }
}
