/*
 * Activity-result callback that ignores the result's contents beyond a null check. Instead it asks
 * PackageManager whether the app may request package installs and pushes that boolean into
 * installPermissionState on the activity's settings model.
 */
package app.actions2;

import activityresult.ResultCallback;
import activityresult.ResultData;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;
import app.install.ReaderDefaults;

import runtime.Checks;
import strings.StringDecoder;

public final class InstallPermissionCallback implements ResultCallback {

   public final MainActivity activity;


   public InstallPermissionCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(Object value) {
      ResultData result = (ResultData)value;
      int flags = MainActivity.DEFAULT_FLAGS;
      Checks.checkNotNullParameter(result, StringDecoder.decode(-143331164540074L, StringDecoder.TABLE));
      MainActivity host = this.activity;
      ReaderDefaults viewModel = host.getSettings();
      // The answer is queried again here, so the stored state reflects the current setting even if
      // the returned result carries nothing useful.
      Boolean canInstall = Boolean.valueOf(host.getPackageManager().canRequestPackageInstalls());
      viewModel.installPermissionState.update(canInstall);
   }
}
