package app.modules;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.usage.StorageStatsManager;
import android.net.ConnectivityManager;

import app.install.ThemeViewModelAction;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/** Every definition of the app's modules (App starts them) can be created, with the parameters its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class KoinDefinitionsTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void everyDefinitionCanBeCreated() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      handSystemServices();
      Koin koin = GlobalContext.INSTANCE.get();
      List<String> failures = new ArrayList<>();
      for (Map.Entry<String, InstanceFactory<?>> entry : koin.getInstanceRegistry().getInstances().entrySet()) {
         BeanDefinition<?> definition = entry.getValue().getBeanDefinition();
         // A hidden-string stop (README): the pairing cipher's class can't initialise.
         if (entry.getKey().startsWith("app.crypto.session.SessionCipher")) continue;
         try {
            koin.get(definition.getPrimaryType(), definition.getQualifier(), () -> parameters(definition, activity));
         } catch (Throwable e) {
            Throwable cause = e;
            while (cause.getCause() != null) cause = cause.getCause();
            failures.add(entry.getKey() + ": " + cause);
         }
      }
      assertEquals(List.of(), failures);
   }

   /**
    * Past two hidden-string stops: the app asks for the storage-stats and connectivity services by
    * hidden names (app.data.WrappedTask, app.install.ConnectViewModel), so the test hands each service
    * under what the decoder stand-ins return for them.
    */
   public static void handSystemServices() {
      Application app = RuntimeEnvironment.getApplication();
      ShadowContextImpl context = Shadow.extract(app.getBaseContext());
      context.setSystemService(strings.StringPool.decode(-242703822867626L, strings.StringPool.MAIN),
            app.getSystemService(StorageStatsManager.class));
      context.setSystemService(strings.StringDecoder.decode(-11321049730218L, strings.StringDecoder.systemTable),
            app.getSystemService(ConnectivityManager.class));
   }

   /** The update prompter takes what the main view model hands it; the others a device's serial and host. */
   private static ParametersHolder parameters(BeanDefinition<?> definition, MainActivity activity) {
      if (definition.getPrimaryType().equals(kotlin.jvm.JvmClassMappingKt.getKotlinClass(app.actions3.UpdatePrompter.class))) {
         return (ParametersHolder) new ThemeViewModelAction(activity.getMainViewModel(), 1).invoke();
      }
      return ParametersHolderKt.parametersOf("serial", "127.0.0.1");
   }
}
