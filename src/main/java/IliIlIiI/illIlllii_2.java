package IliIlIiI;

/** Stands for kotlinx.coroutines.Dispatchers.Main (see dispatch.IoDispatcher). */
public class illIlllii_2 extends dispatch.IoDispatcher {
    protected illIlllii_2() {
    }
}
