package profile;

/** The profile installer as the device info screen holds it (app.profile.install.ProfileInstallerImpl). */
public interface ProfileInstaller {
}
