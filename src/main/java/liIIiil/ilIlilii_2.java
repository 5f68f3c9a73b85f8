package liIIiil;

/** Stands for kotlinx.coroutines.CoroutineDispatcher (see scheduling.CoroutineDispatcher). */
public abstract class ilIlilii_2 extends scheduling.CoroutineDispatcher {
    protected ilIlilii_2() {
    }
}
