package app.cleanup;

/** A sink whose emit suspends; ResumeContinuation re-enters it on resume. */
public interface ObservableLiveData {
   Object emit(Object value, boolean flag, kotlin.coroutines.Continuation continuation);
}
