package app.cleanup;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Keeps the stats flag of each package and hands it to the suspending block a caller gives. */
public final class StatsRepository {
   public final Map<String, Boolean> flags = new HashMap<>();
   /** The block of a load that has not finished yet, else null. */
   public Function2 pending;

   /** Runs block with the stored flag of packageName (false when none is stored). */
   public final void load(String packageName, Function2 block) {
      Boolean flag = flags.get(packageName);
      pending = block;
      deliver(block, flag != null && flag);
   }

   public final void fetch(String packageName, Function2 block) {
      load(packageName, block);
   }

   public final void checkAsync(String packageName, Function2 block) {
      load(packageName, block);
   }

   private void deliver(Function2 block, boolean value) {
      ContinuationKt.startCoroutine(block, Boolean.valueOf(value), new Continuation<Object>() {
         @Override
         public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
         }

         @Override
         public void resumeWith(Object result) {
            pending = null;
            ResultKt.throwOnFailure(result);
         }
      });
   }
}
