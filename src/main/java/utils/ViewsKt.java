package utils;

/**
 * Another name for the merged helpers of app.invalidation.FormatStrings: ViewBindings
 * (findChildViewById), kotlin.LazyKt (lazy) and Koin's KoinJavaComponent (inject).
 */
public class ViewsKt extends app.invalidation.FormatStrings {
}
