/*
 * Coroutine body that loads bytes for a token and reports them to a ResultSink. On its first run
 * it takes the CertHolder from the task and asks its settings to load bytes by the token's name;
 * if that call suspends, it returns and waits. On resume the loaded value arrives as the result. A
 * null value is reported at once as failure, with code 0 and no data. Non-null bytes go to a
 * MenuShowContinuation launched on the main dispatcher, which reports success with the token's
 * code.
 */
package app.actions3;

import app.callback.Token;
import app.bridge2.CertHolder;
import app.data.WrappedTask;
import app.results.ResultSink;
import app.strings.StringDecoder;
import kotlinx.coroutines.Dispatchers;

public final class ResourceLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public int state;
   public final WrappedTask task;
   public final Token resourceKey;
   public final ResultSink callback;

   public ResourceLoader(WrappedTask task, Token resourceKey, ResultSink callback, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.task = task;
      this.resourceKey = resourceKey;
      this.callback = callback;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      WrappedTask task = this.task;
      Token resourceKey = this.resourceKey;
      ResultSink callback = this.callback;
      return new ResourceLoader(task, resourceKey, callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scope;
      return ((ResourceLoader)this.create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.state;
      Token token = this.resourceKey;
      // State 1 means loadBytes suspended earlier and this call is the resume, so the bytes are
      // already in result.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(-165849678073002L, StringDecoder.strings));
         }

         kotlin.ResultKt.throwOnFailure(result);
      } else {
         kotlin.ResultKt.throwOnFailure(result);
         // The cast throws ClassCastException if the task's primary object is not a CertHolder.
         CertHolder holder = (CertHolder)this.task.primary;
         String name = token.name;
         // The state is set before the call so that a resumption lands in the state-1 branch
         // instead of loading again.
         this.state = 1;
         result = holder.settings.loadBytes(name, this);
         if (result == suspended) {
            return suspended;
         }
      }

      byte[] bytes = (byte[])result;
      Object unit = kotlin.Unit.INSTANCE;
      ResultSink sink = this.callback;
      if (bytes == null) {
         // Failure is emitted directly from this coroutine's own context, whereas success is
         // posted to the main dispatcher.
         sink.emit(false, 0, (byte[])null);
         return unit;
      }

      kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      // launch returns without waiting, so this coroutine completes before the sink receives the
      // bytes.
      coroutines.BuildersKt.launch(coroutines.BuildersKt.createScope(Dispatchers.getMain()), null, null, new MenuShowContinuation(sink, token, bytes, null), 3);
      return unit;
   }
}
