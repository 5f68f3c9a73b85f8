package app.cleanup;

import app.profile.install.ProfileInstallerCore;

import functions.CacheContinuation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Starts connections to devices in the background, each in its own coroutine; one that fails leaves
 * the others and later ones running.
 */
public final class CoroutineLauncher implements app.service.WriteService {
   public final ProfileInstallerCore installer;
   private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

   public CoroutineLauncher(ProfileInstallerCore installer) {
      this.installer = installer;
   }

   /**
    * Connects to address:port; the callback gets the outcome's category and the device's name, on the
    * main thread (it shows the outcome).
    */
   public final void launchFetch(String address, int port, CacheContinuation callback) {
      android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
      CacheContinuation onMain = (category, name) -> {
         main.post(() -> callback.invoke(category, name));
         return kotlin.Unit.INSTANCE;
      };
      Function2<Object, Object, Object> block = (receiver, continuation) ->
            installer.installProfile(address, port, onMain, (Continuation) continuation);
      BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) block);
   }

   /** As launchFetch, to the address on the port; the callback runs on the main thread. */
   @Override
   public final void write(Object address, int port, Function2 callback) {
      launchFetch((String) address, port, callback::invoke);
   }
}
