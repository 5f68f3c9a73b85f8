/*
 * Continuation for a suspending read on a UniversalFile; on resume it stores the result and calls
 * owner.read again with itself.
 */
package app.content2;

import checks.PreferenceStore;

public final class ListContinuation extends app.coroutines.BaseContinuation {
   public Object result;
   public int label;
   public PreferenceStore sink;
   public final UniversalFile owner;

   public ListContinuation(UniversalFile owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this continuation as resumed before read is
      // re-entered.
      this.label |= Integer.MIN_VALUE;
      return this.owner.read(this);
   }
}
