package app.cleanup;

/** Grants permissions to installed apps; apps finds them by package name. */
public final class PermissionRepository {
   public final AppRepository apps;

   public PermissionRepository(AppRepository apps) {
      this.apps = apps;
   }
}
