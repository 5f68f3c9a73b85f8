package illiIiliI;

/** Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope). */
public class IiIlII_2 extends coroutines.AppCoroutineScope {
    protected IiIlII_2() {
    }
}
