/*
 * Holds a suspended PreferenceStore call's state between resumptions. The name, tag and result
 * fields carry values across suspension, and label tracks the resume point. invokeSuspend passes
 * this object back to owner.resume with a null first argument.
 */
package app.cache.warmup;

import app.coroutine.BaseContinuation;

public final class ResumableCall extends BaseContinuation {
   public String name;
   public String tag;
   public int label;
   public Object result;
   public final PreferenceStore owner;

   public ResumableCall(PreferenceStore owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as resumed before re-entering the owner.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume((String)null, this);
   }
}
