package app.markers;

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (see coroutine.CoroutineSingletons). */
public class SuspendMarker extends coroutine.CoroutineSingletons {
}
