package app.lifecycle.tasks;

import static org.junit.Assert.assertEquals;

import functions.Callback;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The debounce behind the search fields: coroutines run on the real kotlinx runtime. */
@RunWith(RobolectricTestRunner.class)
public class LaunchBlockActionTest {

   /** Robolectric creates App, which starts Koin, for each test. */
   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void onlyTheLastValueWithinTheDelayReachesTheBlock() throws Exception {
      List<Object> delivered = new CopyOnWriteArrayList<>();
      Callback block = new Callback() {
         @Override
         public Object invoke(Object value) {
            delivered.add(value);
            return kotlin.Unit.INSTANCE;
         }
      };
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
      Ref.ObjectRef lastJob = new Ref.ObjectRef();
      LaunchBlockAction action = new LaunchBlockAction(lastJob, scope, 200L, block);

      action.invoke("first");
      Job first = (Job) lastJob.element;
      action.invoke("second");
      Job second = (Job) lastJob.element;

      long deadline = System.currentTimeMillis() + 5000;
      while (!second.isCompleted() && System.currentTimeMillis() < deadline) Thread.sleep(10);
      assertEquals(true, first.isCancelled());
      assertEquals(List.of("second"), delivered);
   }
}
