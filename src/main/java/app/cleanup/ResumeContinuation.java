package app.cleanup;

/**
 * Continuation that re-enters the sink's emit, storing the incoming result for that call to read.
 */
public final class ResumeContinuation extends continuations.BaseContinuation {
   public Object result;
   public boolean hasResult;
   public final ObservableLiveData sink;
   public setup.SetupStepListener owner;
   public int label;

   public ResumeContinuation(ObservableLiveData sink, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.sink = sink;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored before emit is called so that the re-entered call can see it.
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.sink.emit(null, false, this);
   }
}
