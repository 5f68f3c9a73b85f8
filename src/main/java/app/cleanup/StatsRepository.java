package app.cleanup;

import android.os.Handler;
import android.os.Looper;

import app.library.EntryStore;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The device page's check of its device (SetupViewModel.packageName holds the device's name there):
 * whether the app holds an open session to it. Sessions are kept in the EntryStore when a device is
 * connected and leave it when the device is removed; each answer is read from there when it is
 * given, on the main thread, and handed to the suspending block a caller gives.
 */
public final class StatsRepository {
   public final EntryStore sessions;
   /** The block of a check that has not been answered yet, else null. */
   public Function2 pending;

   public StatsRepository(EntryStore sessions) {
      this.sessions = sessions;
   }

   /** Answers block whether the device named has an open session. */
   public final void load(String name, Function2 block) {
      pending = block;
      new Handler(Looper.getMainLooper()).post(() -> {
         pending = null;
         deliver(block, sessions.loadEntry(name) != null);
      });
   }

   public final void fetch(String name, Function2 block) {
      load(name, block);
   }

   public final void checkAsync(String name, Function2 block) {
      load(name, block);
   }

   private static void deliver(Function2 block, boolean value) {
      ContinuationKt.startCoroutine(block, Boolean.valueOf(value), new Continuation<Object>() {
         @Override
         public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
         }

         @Override
         public void resumeWith(Object result) {
            ResultKt.throwOnFailure(result);
         }
      });
   }
}
