package liIIiil;

/** Stands for kotlinx.coroutines.Dispatchers.IO (see schedulers.IoScheduler). */
public class IiiIllIlli_2 extends schedulers.IoScheduler {
    protected IiiIllIlli_2() {
    }
}
