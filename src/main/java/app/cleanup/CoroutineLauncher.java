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

/** Starts connections to devices in the background, each in its own coroutine. */
public final class CoroutineLauncher implements app.service.WriteService {
   public final ProfileInstallerCore installer;
   private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

   public CoroutineLauncher(ProfileInstallerCore installer) {
      this.installer = installer;
   }

   /** Connects to address:port; the callback gets the outcome's category and the device's name. */
   public final void launchFetch(String address, int port, CacheContinuation callback) {
      Function2<Object, Object, Object> block = (receiver, continuation) ->
            installer.installProfile(address, port, callback, (Continuation) continuation);
      BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) block);
   }

   /** As launchFetch, to the address on the port; the callback runs on the main thread. */
   @Override
   public final void write(Object address, int port, Function2 callback) {
      android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
      launchFetch((String) address, port, (category, name) -> {
         main.post(() -> callback.invoke(category, name));
         return kotlin.Unit.INSTANCE;
      });
   }
}
