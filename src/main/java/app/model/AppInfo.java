/*
 * Immutable record of metadata for one installed application. The constructor rejects a null
 * label, class name, version name, source dir, installer or category before any field is assigned,
 * so a null there throws and no instance is made. Flags, icon path, data dir and signature may be
 * null, and so may the boxed SDK levels.
 */
package app.model;

import checks.Checks;
import strings.StringDecoder;

public final class AppInfo {
   public final String label;
   public final String className;
   public final String versionName;
   public final String sourceDir;
   public final long firstInstallTime;
   public final String installer;
   public final String category;
   public final String flags;
   public final long versionCode;
   public final Integer minSdk;
   public final Integer targetSdk;
   public final String iconPath;
   public final String dataDir;
   public final long lastUpdate;
   public final String signature;

   public AppInfo(
      final String label,
      final String className,
      final String versionName,
      final String sourceDir,
      final long firstInstallTime,
      final String installer,
      final String category,
      final String flags,
      final long versionCode,
      final Integer minSdk,
      final Integer targetSdk,
      final String iconPath,
      final String dataDir,
      final long lastUpdate,
      final String signature
   ) {
      String[] strings = StringDecoder.STRINGS;
      Checks.requireNonNull(
         label, StringDecoder.decode(-27908213427370L, strings)
      );
      Checks.requireNonNull(
         className, StringDecoder.decode(-27036335066282L, strings)
      );
      Checks.requireNonNull(
         versionName, StringDecoder.decode(-27053514935466L, strings)
      );
      Checks.requireNonNull(
         sourceDir, StringDecoder.decode(-26959025654954L, strings)
      );
      Checks.requireNonNull(
         installer, StringDecoder.decode(-26976205524138L, strings)
      );
      Checks.requireNonNull(
         category, StringDecoder.decode(-27160889117866L, strings)
      );
      this.label = label;
      this.className = className;
      this.versionName = versionName;
      this.sourceDir = sourceDir;
      // The two times and the version code are primitive longs, so they cannot be null and need no
      // check.
      this.firstInstallTime = firstInstallTime;
      this.installer = installer;
      this.category = category;
      this.flags = flags;
      this.versionCode = versionCode;
      this.minSdk = minSdk;
      this.targetSdk = targetSdk;
      this.iconPath = iconPath;
      this.dataDir = dataDir;
      this.lastUpdate = lastUpdate;
      this.signature = signature;
   }
}
