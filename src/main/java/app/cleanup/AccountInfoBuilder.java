package app.cleanup;

import app.profile.install.ProfileInstallerCore;

/** Holds the profile installer that KeyedIntUpdateContinuation hands its keyed update to. */
public final class AccountInfoBuilder {
   public final ProfileInstallerCore installer;

   public AccountInfoBuilder(ProfileInstallerCore installer) {
      this.installer = installer;
   }
}
