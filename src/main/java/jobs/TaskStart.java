package jobs;

/** Stands for kotlinx.coroutines.CoroutineStart (see app.concurrent.StartMode). */
public class TaskStart extends app.concurrent.StartMode {
    protected TaskStart() {
    }
}
