package app.cleanup;

import app.dispatch.ContinuationContext;
import app.transfer.Helpers;
import coroutine.CoroutineSingletons;
import outcome.EmptyResult;
import kotlinx.coroutines.CoroutineScope;
import text.StringDecoder;

/**
 * Coroutine body that combines the query's source, its text and a decoded constant, returning the
 * combined value.
 */
public final class NameLookupContinuation extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
   public int label;
   public final CommunicateContinuation query;

   public NameLookupContinuation(CommunicateContinuation query, ContinuationContext continuation) {
      super(2, continuation);
      this.query = query;
   }

   @Override
   public final ContinuationContext create(ContinuationContext continuation, Object receiver) {
      return new NameLookupContinuation(this.query, continuation);
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      return ((NameLookupContinuation)this.create(ContinuationContext.of(continuation), (CoroutineScope)receiver)).invokeSuspend(EmptyResult.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      String[] strings = StringDecoder.strings;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(-51758166822058L, strings));
         }

         results.ResultChecks.throwOnFailure(result);
      } else {
         results.ResultChecks.throwOnFailure(result);
         // The label is set first so that, if combine suspends, the resumption returns its result
         // without calling again.
         this.label = 1;
         CommunicateContinuation query = this.query;
         // A null query fails here with a NullPointerException before any field is read.
         query.getClass();
         String decoded = StringDecoder.decode(-46466767113386L, strings);
         String queryText = query.text;
         result = Helpers.combine(query.source, queryText, decoded);
         if (result == suspended) {
            return suspended;
         }
      }

      // Both paths return the value from combine unchanged.
      return result;
   }
}
