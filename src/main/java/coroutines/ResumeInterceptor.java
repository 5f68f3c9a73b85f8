package coroutines;

/** Stands for kotlin.coroutines.ContinuationInterceptor under the name its caller uses. */
public interface ResumeInterceptor extends kotlin.coroutines.ContinuationInterceptor {
}
