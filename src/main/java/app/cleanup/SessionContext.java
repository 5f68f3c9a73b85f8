package app.cleanup;

import app.profile.install.HostContext;

/** Holds the host a page's state is fetched from. */
public final class SessionContext {
   public final HostContext host;

   public SessionContext(HostContext host) {
      this.host = host;
   }
}
