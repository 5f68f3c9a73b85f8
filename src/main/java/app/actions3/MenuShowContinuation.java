/*
 * Coroutine body that reports a successful load. In one step with no suspension point, it hands
 * true, the token's code and the loaded bytes to a ResultSink. ResourceLoader creates it with the
 * bytes it read and launches it on the main dispatcher, so the sink is called from that context.
 * create copies all three captured values into a fresh instance for each run.
 */
package app.actions3;

import app.callback.Token;
import app.results.ResultSink;

public final class MenuShowContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final ResultSink sink;
   public final Token token;
   public final byte[] parseResult;

   public MenuShowContinuation(ResultSink sink, Token token, byte[] parseResult, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.sink = sink;
      this.token = token;
      this.parseResult = parseResult;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      ResultSink sink = this.sink;
      Token token = this.token;
      byte[] parseResult = this.parseResult;
      return new MenuShowContinuation(sink, token, parseResult, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scope;
      return ((MenuShowContinuation)this.create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result rethrows here, so the sink is never called for a failed run.
      kotlin.ResultKt.throwOnFailure(result);
      Boolean success = true;
      Integer code = this.token.code;
      byte[] data = this.parseResult;
      this.sink.emit(success, code, data);
      return kotlin.Unit.INSTANCE;
   }
}
