package app.cleanup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import ui.AppDetails;
import ui.AppVersionInfo;

/** Looks installed apps up by package name through the PackageManager. */
public final class AppRepository {
   public final Context context;

   public AppRepository(Context context) {
      this.context = context;
   }

   /**
    * The app's version name, label and package name with its version code, and whether it is
    * enabled; null when no such app is installed.
    */
   public final AppDetails findApp(String packageName) {
      PackageManager manager = context.getPackageManager();
      PackageInfo info;
      try {
         info = manager.getPackageInfo(packageName, 0);
      } catch (PackageManager.NameNotFoundException e) {
         return null;
      }
      String versionName = info.versionName != null ? info.versionName : "";
      String label = String.valueOf(info.applicationInfo.loadLabel(manager));
      int versionCode = Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
      return new AppDetails(new AppVersionInfo(versionName, label, packageName, versionCode), info.applicationInfo.enabled);
   }
}
