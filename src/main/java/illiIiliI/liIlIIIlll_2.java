package illiIiliI;

/** Stands for kotlinx.coroutines.CoroutineScope (see coroutines.CoroutineScope). */
public interface liIlIIIlll_2 extends coroutines.CoroutineScope {
}
