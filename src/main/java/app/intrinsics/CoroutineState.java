package app.intrinsics;

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (see coroutine.CoroutineSingletons). */
public class CoroutineState extends coroutine.CoroutineSingletons {
}
