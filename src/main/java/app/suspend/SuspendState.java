package app.suspend;

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (see coroutine.CoroutineSingletons). */
public class SuspendState extends coroutine.CoroutineSingletons {
}
