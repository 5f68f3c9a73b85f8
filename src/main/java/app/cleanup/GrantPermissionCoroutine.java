package app.cleanup;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

import app.dispatch.ContinuationContext;
import functions.Callback;
import kotlinx.coroutines.CoroutineScope;
import outcome.EmptyResult;
import ui.AppDetails;

/**
 * Coroutine body of the setup's permission step: finds the runtime permissions the installed app asks
 * for and does not hold yet, and hands that list to the callback. Granting them takes an ADB shell,
 * which this step is not given.
 */
public final class GrantPermissionCoroutine extends continuations.BaseCoroutine implements coroutine.callbacks.CacheContinuation {
   public final AppDetails details;
   public final PermissionRepository repository;
   public final String packageName;
   public final Callback callback;

   public GrantPermissionCoroutine(AppDetails details, PermissionRepository repository, String packageName, Callback callback, ContinuationContext continuation) {
      super(2, continuation);
      this.details = details;
      this.repository = repository;
      this.packageName = packageName;
      this.callback = callback;
   }

   @Override
   public final ContinuationContext create(ContinuationContext continuation, Object receiver) {
      return new GrantPermissionCoroutine(this.details, this.repository, this.packageName, this.callback, continuation);
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      return ((GrantPermissionCoroutine) this.create(ContinuationContext.of(continuation), (CoroutineScope) receiver)).invokeSuspend(EmptyResult.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      results.ResultChecks.throwOnFailure(result);
      ArrayList<String> missing = new ArrayList<>();
      PackageManager manager = this.repository.apps.context.getPackageManager();
      try {
         PackageInfo info = manager.getPackageInfo(this.packageName, PackageManager.GET_PERMISSIONS);
         if (info.requestedPermissions != null) {
            for (int i = 0; i < info.requestedPermissions.length; i++) {
               if ((info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) == 0) {
                  missing.add(info.requestedPermissions[i]);
               }
            }
         }
      } catch (PackageManager.NameNotFoundException e) {
         // Uninstalled since the details were read: nothing is missing.
      }
      this.callback.invoke(missing);
      return EmptyResult.INSTANCE;
   }
}
