package app.cleanup;

import app.dispatch.ContinuationContext;
import coroutine.CoroutineSingletons;
import outcome.EmptyResult;
import kotlinx.coroutines.CoroutineScope;
import text.StringDecoder;
import ui.Finder;

/**
 * Coroutine body that looks up the request's text with the given flags and returns the finder's
 * result unchanged.
 */
public final class FetchStringContinuation extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
   public final Finder finder;
   public final int flags;
   public int label;
   public final CommunicateContinuation request;

   public FetchStringContinuation(Finder finder, CommunicateContinuation request, int flags, ContinuationContext continuation) {
      super(2, continuation);
      this.finder = finder;
      this.request = request;
      this.flags = flags;
   }

   @Override
   public final ContinuationContext create(ContinuationContext continuation, Object receiver) {
      return new FetchStringContinuation(this.finder, this.request, this.flags, continuation);
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      return ((FetchStringContinuation)this.create(ContinuationContext.of(continuation), (CoroutineScope)receiver)).invokeSuspend(EmptyResult.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // On resumption the incoming result is the finder's answer and is returned as is after the
      // failure check.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(-45118147382442L, StringDecoder.strings));
         }

         results.ResultChecks.throwOnFailure(result);
      } else {
         results.ResultChecks.throwOnFailure(result);
         // The text is read when the body starts, not at construction, so it reflects the request
         // at run time.
         String query = this.request.text;
         Finder finder = this.finder;
         int flags = this.flags;
         // The label is set before the call so a suspended find resumes into the branch that
         // returns its result.
         this.label = 1;
         result = finder.find(query, flags, this);
         if (result == suspended) {
            return suspended;
         }
      }

      return result;
   }
}
