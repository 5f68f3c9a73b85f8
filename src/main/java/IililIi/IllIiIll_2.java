package IililIi;

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (see coroutine.CoroutineSingletons). */
public class IllIiIll_2 extends coroutine.CoroutineSingletons {
}
