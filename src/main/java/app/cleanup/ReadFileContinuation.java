package app.cleanup;

import app.dispatch.ContinuationContext;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads the text (UTF-8) of the source's internal file, named by its path;
 * null when the file is not there.
 */
public final class ReadFileContinuation extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
   public final SubtitleSource source;

   public ReadFileContinuation(SubtitleSource source, ContinuationContext continuation) {
      super(2, continuation);
      this.source = source;
   }

   @Override
   public final ContinuationContext create(ContinuationContext continuation, Object receiver) {
      return new ReadFileContinuation(this.source, continuation);
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      return ((ReadFileContinuation) this.create(ContinuationContext.of(continuation), (CoroutineScope) receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      File file = this.source.fileStore.fileFor(this.source.path);
      if (!file.exists()) {
         return null;
      }
      try {
         return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }
}
